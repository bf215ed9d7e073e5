/*
 * Binds the item_mmdiscussion layout to a Discussion. Its image URL goes into an AspectImageView,
 * its tag name, title and description into three text views, and the whole Discussion into a
 * LinearLayout. setDiscussion stores the value, sets dirty bit 0x1 and requests a rebind. The
 * framework then runs executeBindings, which snapshots and clears mDirtyFlags under the lock and
 * refreshes all five views when bit 0x1 or 0x2 was set. The description view's visibility is not
 * touched here.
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

public class ItemMmdiscussionBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final com.ci123.recons.widget.AspectImageView mboundView1;
	@NonNull
	private final com.ci123.common.flashy.AppTextView mboundView2;
	@NonNull
	private final com.ci123.common.flashy.AppTextView mboundView3;
	@NonNull
	private final com.ci123.common.flashy.AppTextView mboundView4;
	@NonNull
	private final android.widget.LinearLayout mboundView5;
	// variables
	@Nullable
	private com.ci123.recons.vo.remind.Discussion mDiscussion;

	/**
	 * -1L sets every bit so hasPendingBindings reports true until the first pass; invalidateAll in
	 * the constructor narrows it to 0x2.
	 */
	private long mDirtyFlags = -1L;
	public ItemMmdiscussionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Six slots, the root at 0 and the five bound children at 1 to 5, matching the casts
		// below.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.ci123.recons.widget.AspectImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (com.ci123.common.flashy.AppTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (com.ci123.common.flashy.AppTextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (com.ci123.common.flashy.AppTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.LinearLayout) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x2 rather than ORing drops any pending 0x1, and 0x2 alone already
			// triggers a full refresh.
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
		// Id 27 is the only variable; other ids return false and leave the binding unchanged.
		if (27 == variableId) {
			setDiscussion((com.ci123.recons.vo.remind.Discussion) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDiscussion(@Nullable com.ci123.recons.vo.remind.Discussion discussion) {
		this.mDiscussion = discussion;
		// The lock keeps this update from interleaving with executeBindings clearing the flags on
		// another thread.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}
	@Nullable
	public com.ci123.recons.vo.remind.Discussion getDiscussion() {
		return mDiscussion;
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
			// Clearing inside the same lock means a setter that runs after this point leaves its
			// bit for the next pass instead of losing it.
			mDirtyFlags = 0;
		}
		java.lang.String discussionTagName = null;
		com.ci123.recons.vo.remind.Discussion discussion = mDiscussion;
		java.lang.String discussionImage = null;
		java.lang.String discussionDescription = null;
		java.lang.String discussionTitle = null;

		// After a single setDiscussion call the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the
		// fields are read; a snapshot of 0 skips both blocks.
		if ((dirtyFlags & 0x3L) != 0) {



				// A null discussion leaves all four strings null, and null is passed to every
				// adapter.
				if (discussion != null) {
					// read discussion.tagName
					discussionTagName = discussion.tagName;
					// read discussion.image
					discussionImage = discussion.image;
					// read discussion.description
					discussionDescription = discussion.description;
					// read discussion.title
					discussionTitle = discussion.title;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.ci123.recons.binding.BindingAdapters.glideUrl(this.mboundView1, discussionImage);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discussionTagName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discussionTitle);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discussionDescription);
			// The container adapter gets the whole Discussion, not one field.
			com.ci123.recons.binding.BindingAdapters.discussion(this.mboundView5, discussion);
		}
	}
	public static ItemMmdiscussionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemMmdiscussionBinding>inflate(inflater, R.layout.item_mmdiscussion, root, attachToRoot, bindingComponent);
	}
	public static ItemMmdiscussionBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// No parent is passed, so the returned root is attached to nothing; bind then checks its
		// tag.
		return bind(inflater.inflate(R.layout.item_mmdiscussion, null, false), bindingComponent);
	}
	public static ItemMmdiscussionBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this exact tag; a view from any other layout throws a
		// RuntimeException naming its tag.
		if (!"layout/item_mmdiscussion_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemMmdiscussionBinding(bindingComponent, view);
	}
}
