/*
 * Wraps the views of the activity_diaper layout. The constructor looks up each view once by its
 * mapped index. executeBindings then applies one fixed shape call to the date row. The static
 * inflate and bind methods all lead into the constructor, which only receives a root whose tag
 * matches this layout. A single dirty bit in mDirtyFlags decides whether the shape call runs on
 * the next rebind: invalidateAll sets it and executeBindings clears it, both under the same lock.
 * No variables or observable fields feed the views, so setVariable and onFieldChange change
 * nothing.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class ActivityDiaperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.record_time_txt, 4);
        sViewsWithIds.put(R.id.defecate_txt, 5);
        sViewsWithIds.put(R.id.pee_txt, 6);
        sViewsWithIds.put(R.id.mixture_txt, 7);
        sViewsWithIds.put(R.id.shit_llyout, 8);
        sViewsWithIds.put(R.id.gallery, 9);
        sViewsWithIds.put(R.id.tip_txt, 10);
        sViewsWithIds.put(R.id.save_txt, 11);
    }
    @NonNull
    public final RelativeLayout dateRellyou;
    @NonNull
    public final AppTextView defecateTxt;
    @NonNull
    public final Gallery gallery;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AppTextView mixtureTxt;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final AppTextView peeTxt;
    @NonNull
    public final AppTextView recordTimeTxt;
    @NonNull
    public final AppTextView saveTxt;
    @NonNull
    public final LinearLayout shitLlyout;
    @NonNull
    public final AppTextView tipTxt;
    @NonNull
    public final AppToolBar toolbar;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size, one past the highest slot used here (11, for save_txt).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dateRellyou = (RelativeLayout) bindings[1];
        // The tag is only needed to find this view during mapping, so it is cleared once the field
        // holds the view.
        this.dateRellyou.setTag(null);
        this.defecateTxt = (AppTextView) bindings[5];
        this.gallery = (Gallery) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mixtureTxt = (AppTextView) bindings[7];
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.peeTxt = (AppTextView) bindings[6];
        this.recordTimeTxt = (AppTextView) bindings[4];
        this.saveTxt = (AppTextView) bindings[11];
        this.shitLlyout = (LinearLayout) bindings[8];
        this.tipTxt = (AppTextView) bindings[10];
        this.toolbar = (AppToolBar) bindings[2];
        // setRootTag links the root view back to this binding. invalidateAll then marks bit 0x1
        // dirty, so the first executeBindings applies the shape.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so scheduling the rebind never happens while
        // this object's monitor is held.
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
        // No variable is read or stored. Any id and value are reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a later invalidateAll sets the bit again,
            // and the next pass handles it instead of it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The literal goes unchanged to BindingAdapters.diyShape. This happens on the first
            // pass and after each invalidateAll, and at no other time.
            BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
        }
    }

    @NonNull
    public static ActivityDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for R.layout.activity_diaper. The
        // cast relies on that layout mapping to this class.
        return (ActivityDiaperBinding) DataBindingUtil.inflate(inflater, R.layout.activity_diaper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.activity_diaper, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root fails this check and throws, including a view
        // with a null tag. For example, a root tagged "layout/activity_fetalmovement_0" is
        // rejected here.
        if (!"layout/activity_diaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiaperBinding(bindingComponent, view);
    }
}
