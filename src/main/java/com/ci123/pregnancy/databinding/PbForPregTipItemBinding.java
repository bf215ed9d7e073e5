/*
 * Wraps a tip card layout: a FrameLayout root with a square view, a title, a NestedScrollView
 * holding the content text, and a like row of container, icon and count. No variables are declared
 * and executeBindings only clears the dirty bits, so the class just hands out the located views as
 * fields for callers to fill. Instances come from the static inflate and bind methods, and bind
 * first checks the root's layout tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class PbForPregTipItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the seven children is found by id; its number is its slot in the mapBindings
        // array, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_square, 1);
        sViewsWithIds.put(R.id.tv_tip_title, 2);
        sViewsWithIds.put(R.id.sc_scroller, 3);
        sViewsWithIds.put(R.id.tv_tip_content, 4);
        sViewsWithIds.put(R.id.ll_like_container, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like_num, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.LinearLayout llLikeContainer;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scScroller;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvTipContent;
    @NonNull
    public final TextView tvTipTitle;
    @NonNull
    public final android.view.View viewSquare;
    /**
     * Begins with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets 0x1 and a rebind clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PbForPregTipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivLike = (android.widget.ImageView) bindings[6];
        this.llLikeContainer = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is reset; views looked up by id keep their tags.
        this.rootLayout.setTag(null);
        this.scScroller = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.tvLikeNum = (TextView) bindings[7];
        this.tvTipContent = (TextView) bindings[4];
        this.tvTipTitle = (TextView) bindings[2];
        this.viewSquare = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use; it only marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist; every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the bits under the lock; there are no values to write.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PbForPregTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and optional attach to the parent are done by DataBindingUtil.
        return (PbForPregTipItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pb_for_preg_tip_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbForPregTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then delegates to bind for the tag check.
        return bind(inflater.inflate(R.layout.pb_for_preg_tip_item, null, false), bindingComponent);
    }
    @NonNull
    public static PbForPregTipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregTipItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, throws.
        if (!"layout/pb_for_preg_tip_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbForPregTipItemBinding(bindingComponent, view);
    }
}
