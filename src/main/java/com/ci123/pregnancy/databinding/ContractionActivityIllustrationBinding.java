/*
 * Wraps the view tree of the contraction_activity_illustration layout in typed fields for its
 * toolbar, text views, icons and dividers. An inflate or bind call checks the root's tag, and the
 * constructor then collects the views with mapBindings into an 11-slot array and casts each field
 * from its slot. The layout has no variables or expressions, so invalidateAll, hasPendingBindings
 * and executeBindings only set and clear a pending flag and never write to a view.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ContractionActivityIllustrationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are matched by view id. Slots 0 and 1 are missing from this map because
        // those layouts are reached through tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider1, 2);
        sViewsWithIds.put(R.id.view_divider2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_icon1, 5);
        sViewsWithIds.put(R.id.tv_contraction_illustration, 6);
        sViewsWithIds.put(R.id.view_icon2, 7);
        sViewsWithIds.put(R.id.tv_contraction_operate, 8);
        sViewsWithIds.put(R.id.view_icon3, 9);
        sViewsWithIds.put(R.id.tv_ai_answe, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAiAnswe;
    @NonNull
    public final android.widget.TextView tvContractionIllustration;
    @NonNull
    public final android.widget.TextView tvContractionOperate;
    /**
     * Unlike the other views, both dividers are nullable, so code that uses either one must check
     * for null first.
     */
    @Nullable
    public final android.view.View viewDivider1;
    @Nullable
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewIcon1;
    @NonNull
    public final android.view.View viewIcon2;
    @NonNull
    public final android.view.View viewIcon3;

    public ContractionActivityIllustrationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills 11 slots, one per index up to the highest
        // mapped slot, 10. Each cast below relies on its slot matching sViewsWithIds; a mismatch
        // gives the field the wrong view or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[4];
        this.tvAiAnswe = (android.widget.TextView) bindings[10];
        this.tvContractionIllustration = (android.widget.TextView) bindings[6];
        this.tvContractionOperate = (android.widget.TextView) bindings[8];
        this.viewDivider1 = (android.view.View) bindings[2];
        this.viewDivider2 = (android.view.View) bindings[3];
        this.viewIcon1 = (android.view.View) bindings[5];
        this.viewIcon2 = (android.view.View) bindings[7];
        this.viewIcon3 = (android.view.View) bindings[9];
        // Attaches this binding to the root so that it can later be looked up from the view.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already set rather than adding to them, leaving only flag 0,
                // the whole-layout flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts with all bits set and invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContractionActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the new
        // root's tag.
        return bind(inflater.inflate(R.layout.contraction_activity_illustration, null, false), bindingComponent);
    }
    @NonNull
    public static ContractionActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityIllustrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContractionActivityIllustrationBinding>inflate(inflater, R.layout.contraction_activity_illustration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContractionActivityIllustrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractionActivityIllustrationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. Any other tag, a null one
        // included, throws a RuntimeException that reports the tag found.
        if (!"layout/contraction_activity_illustration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContractionActivityIllustrationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // base fields
    private long mDirtyFlags = 0xffffffffffffffffL;
}
