/*
 * Binds the item_mmdiscussion_actvivity layout to a Discussion: an image loaded from its URL
 * string, tag name, title and description texts, and a LinearLayout handed the whole Discussion.
 * setDiscussion stores the object, sets dirty bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the flags under the lock, reads the fields and pushes them into the views.
 * The description text view is hidden with View.GONE when the description is null or empty and
 * shown otherwise.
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

public class ItemMmdiscussionActvivityBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No view needs an id-only slot, so each of the six slots that mapBindings fills holds a bound
	 * view.
	 */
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
	 * All bits are set at construction; the constructor's invalidateAll then leaves only 0x2.
	 */
	private long mDirtyFlags = -1L;
	public ItemMmdiscussionActvivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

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
		// Only id 27 is handled; the cast throws ClassCastException if a non-null value that is
		// not a Discussion is passed.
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
		synchronized(this) {
			// Bit 0x1 marks the discussion as changed so the next executeBindings pass sees (flags
			// & 0x3) != 0.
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
			mDirtyFlags = 0;
		}
		java.lang.String discussionTagName = null;
		com.ci123.recons.vo.remind.Discussion discussion = mDiscussion;
		java.lang.String discussionImage = null;
		java.lang.String discussionDescription = null;
		boolean discussionDescriptionIsEmpty = false;
		int discussionDescriptionViewGONEViewVISIBLE = 0;
		java.lang.String discussionTitle = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null discussion every string stays null, which also makes the description
				// count as empty below.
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


				// read TextUtils.isEmpty(discussion.description)
				discussionDescriptionIsEmpty = android.text.TextUtils.isEmpty(discussionDescription);
			// Bits 0x8 and 0x4 record, in the local copy only, which way the emptiness test went:
			// 0x8 for empty, 0x4 otherwise.
			if((dirtyFlags & 0x3L) != 0) {
				if(discussionDescriptionIsEmpty) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				// read TextUtils.isEmpty(discussion.description) ? View.GONE : View.VISIBLE
				discussionDescriptionViewGONEViewVISIBLE = ((discussionDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// glideUrl receives the image string as read, null included.
			com.ci123.recons.binding.BindingAdapters.glideUrl(this.mboundView1, discussionImage);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discussionTagName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discussionTitle);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discussionDescription);
			// TextUtils.isEmpty is true for null or a zero-length string, so a description of ""
			// or null hides this view with GONE while "abc" shows it with VISIBLE.
			this.mboundView4.setVisibility(discussionDescriptionViewGONEViewVISIBLE);
			// The container gets the whole Discussion, null when none is set, rather than a single
			// field.
			com.ci123.recons.binding.BindingAdapters.discussion(this.mboundView5, discussion);
		}
	}
	public static ItemMmdiscussionActvivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionActvivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemMmdiscussionActvivityBinding>inflate(inflater, R.layout.item_mmdiscussion_actvivity, root, attachToRoot, bindingComponent);
	}
	public static ItemMmdiscussionActvivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionActvivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_mmdiscussion_actvivity, null, false), bindingComponent);
	}
	public static ItemMmdiscussionActvivityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMmdiscussionActvivityBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root tagged by this layout passes; any other view throws a RuntimeException
		// quoting its tag.
		if (!"layout/item_mmdiscussion_actvivity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemMmdiscussionActvivityBinding(bindingComponent, view);
	}
}
