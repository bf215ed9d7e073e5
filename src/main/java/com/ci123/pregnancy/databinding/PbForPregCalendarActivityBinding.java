/*
 * Holds typed references to the views of a calendar screen layout: a back image, today, analysis,
 * previous and next image views, a date text and a ViewPager under a root LinearLayout. No
 * variables are declared and executeBindings writes nothing, so callers get the views through the
 * public fields and drive them directly. The static inflate and bind methods create the instance,
 * and bind rejects a root whose tag is not this layout's.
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

import com.ci123.pregnancy.R;

public class PbForPregCalendarActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child is located by resource id; the numbers fix each view's slot in the array
        // mapBindings returns, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.today, 2);
        sViewsWithIds.put(R.id.analysis, 3);
        sViewsWithIds.put(R.id.pre, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.common.flashy.AppImageView analysis;
    @NonNull
    public final com.ci123.common.flashy.AppTextView dateTv;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.ci123.common.flashy.AppImageView next;
    @NonNull
    public final com.ci123.common.flashy.AppImageView pre;
    @NonNull
    public final com.ci123.common.flashy.AppImageView today;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 0x1; the only effect is
     * on hasPendingBindings until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PbForPregCalendarActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.analysis = (com.ci123.common.flashy.AppImageView) bindings[3];
        this.dateTv = (com.ci123.common.flashy.AppTextView) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.next = (com.ci123.common.flashy.AppImageView) bindings[5];
        this.pre = (com.ci123.common.flashy.AppImageView) bindings[4];
        this.today = (com.ci123.common.flashy.AppImageView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and nothing reads it besides hasPendingBindings.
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
        // No variables exist, and true is returned for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending bits; there are no expressions to evaluate, so view contents
        // stay as the layout and callers set them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PbForPregCalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregCalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and optional attach to the parent.
        return (PbForPregCalendarActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pb_for_preg_calendar_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbForPregCalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregCalendarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.pb_for_preg_calendar_activity, null, false), bindingComponent);
    }
    @NonNull
    public static PbForPregCalendarActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbForPregCalendarActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this exact string or a RuntimeException is thrown.
        if (!"layout/pb_for_preg_calendar_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbForPregCalendarActivityBinding(bindingComponent, view);
    }
}
