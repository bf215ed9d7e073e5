/*
 * Binds the item_mine_tool layout, a ConstraintLayout root holding one AppImageView, to a
 * CaringToolsItem kept in mData. The static inflate and bind methods create the binding, the
 * constructor maps the views and calls invalidateAll, and the framework later calls
 * executeBindings to consume the dirty flags. mDirtyFlags is shared between the setters and
 * executeBindings under the object's lock. No view reads mData here, so executeBindings only
 * clears the pending flags.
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

public class ItemMineToolBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the tool_img id to slot 1 of the array that mapBindings fills, so the image is found by
	 * id even though no expression writes to it.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tool_img, 1);
	}
	// views
	@NonNull
	public final com.ci123.common.flashy.AppImageView toolImg;
	@NonNull
	private final android.support.constraint.ConstraintLayout mboundView0;
	// variables
	@Nullable
	private com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem mData;

	/**
	 * Starts with every bit set so hasPendingBindings reports true before the first pass; the
	 * constructor's invalidateAll then narrows it to bit 0x2.
	 */
	private long mDirtyFlags = -1L;
	public ItemMineToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Slot count 2 covers the root at index 0 and tool_img at index 1.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.toolImg = (com.ci123.common.flashy.AppImageView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because bit 0x2 alone already means a full rebind is due.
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
		// Only variable id 25 is accepted; any other id returns false so the caller knows this
		// binding has no such variable.
		if (25 == variableId) {
			setData((com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the reference only; no dirty bit is set and no rebind is requested.
	 */
	public void setData(@Nullable com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem data) {
		this.mData = data;
	}
	@Nullable
	public com.ci123.recons.vo.remind.CaringToolsBean.CaringToolsItem getData() {
		return mData;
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
			// Snapshot and clear happen under one lock, so a flag set by another thread after this
			// point stays for the next pass.
			mDirtyFlags = 0;
		}
	}
	public static ItemMineToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMineToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemMineToolBinding>inflate(inflater, R.layout.item_mine_tool, root, attachToRoot, bindingComponent);
	}
	public static ItemMineToolBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMineToolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_mine_tool, null, false), bindingComponent);
	}
	public static ItemMineToolBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ItemMineToolBinding bind(View view, DataBindingComponent bindingComponent) {
		// The layout's root carries this tag; a view inflated from any other layout fails here
		// with a RuntimeException naming its tag.
		if (!"layout/item_mine_tool_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemMineToolBinding(bindingComponent, view);
	}
}
