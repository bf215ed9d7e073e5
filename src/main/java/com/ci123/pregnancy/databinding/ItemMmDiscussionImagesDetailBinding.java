/*
 * Binds the item_mm_discussion_images_detail layout, a CardView holding an aspect image, a text,
 * an avatar image, a second text and a LikeView, to one UniComment. setUniComment stores the
 * comment, sets dirty bit 0x1 and requests a rebind; executeBindings later snapshots the flags
 * and, if bit 0x1 or 0x2 is set, copies content, avatar and nickname into the views. The LikeView
 * is only looked up by id and never written here. Flags are read and written under the object's
 * lock so setters on other threads do not race the pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ItemMmDiscussionImagesDetailBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// like_image has an id but no expression, so it gets slot 5, after the four bound children
		// at slots 1 to 4.
		sViewsWithIds.put(R.id.like_image, 5);
	}
	// views
	@NonNull
	public final com.ci123.recons.widget.AspectImageView contentImg;
	@NonNull
	public final com.ci123.recons.widget.LikeView likeImage;
	@NonNull
	private final android.support.v7.widget.CardView mboundView0;
	@NonNull
	private final com.ci123.common.flashy.AppTextView mboundView2;
	@NonNull
	private final com.ci123.common.flashy.AppImageView mboundView3;
	@NonNull
	private final com.ci123.common.flashy.AppTextView mboundView4;
	// variables
	@Nullable
	private com.ci123.recons.vo.unicomment.UniComment mUniComment;

	private long mDirtyFlags = -1L;
	public ItemMmDiscussionImagesDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Six slots: the root CardView at 0, the bound views at 1 to 4, like_image at 5.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.contentImg = (com.ci123.recons.widget.AspectImageView) bindings[1];
		// Clears the tag that mapBindings used to find this view.
		this.contentImg.setTag(null);
		this.likeImage = (com.ci123.recons.widget.LikeView) bindings[5];
		this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (com.ci123.common.flashy.AppTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (com.ci123.common.flashy.AppImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (com.ci123.common.flashy.AppTextView) bindings[4];
		this.mboundView4.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (86 == variableId) {
			setUniComment((com.ci123.recons.vo.unicomment.UniComment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x1 marks the variable as changed; notifyPropertyChanged reports id 86 to listeners
	 * before the rebind is scheduled.
	 */
	public void setUniComment(@Nullable com.ci123.recons.vo.unicomment.UniComment uniComment) {
		this.mUniComment = uniComment;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}
	@Nullable
	public com.ci123.recons.vo.unicomment.UniComment getUniComment() {
		return mUniComment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String uniCommentContent = null;
		java.lang.String uniCommentNickname = null;
		com.ci123.recons.vo.unicomment.UniComment uniComment = mUniComment;
		java.lang.String uniCommentAvatar = null;

		// Mask 0x3 fires for a new comment (0x1) or a full invalidate (0x2); after setUniComment
		// alone the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so all four views refresh.
		if ((dirtyFlags & 0x3L) != 0) {



				// A null comment leaves content, nickname and avatar null, and those nulls are
				// passed on to the adapters as they are.
				if (uniComment != null) {
					// read uniComment.content
					uniCommentContent = uniComment.content;
					// read uniComment.nickname
					uniCommentNickname = uniComment.nickname;
					// read uniComment.avatar
					uniCommentAvatar = uniComment.avatar;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// This image adapter takes the whole comment rather than one field, so it receives
			// null when no comment is set.
			com.ci123.recons.binding.BindingAdapters.mmTaleImageAspect(this.contentImg, uniComment);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uniCommentContent);
			com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView3, uniCommentAvatar);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uniCommentNickname);
		}
	}
	public static ItemMmDiscussionImagesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmDiscussionImagesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemMmDiscussionImagesDetailBinding>inflate(inflater, R.layout.item_mm_discussion_images_detail, root, attachToRoot, bindingComponent);
	}
	public static ItemMmDiscussionImagesDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmDiscussionImagesDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_mm_discussion_images_detail, null, false), bindingComponent);
	}
	public static ItemMmDiscussionImagesDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmDiscussionImagesDetailBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_mm_discussion_images_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemMmDiscussionImagesDetailBinding(bindingComponent, view);
	}
}
