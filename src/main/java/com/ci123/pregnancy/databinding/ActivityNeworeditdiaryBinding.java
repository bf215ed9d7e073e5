/*
 * Holds typed references to the diary editor layout's views: the text field, four tool icons, the
 * month-day label and the toolbar. No values are bound to them. The constructor fills an 8-slot
 * array, with the root in slot 0 and the seven id-carrying views in slots 1–7, and casts each slot
 * to a field. setVariable and executeBindings do no binding work, so callers fill these views
 * directly.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityNeworeditdiaryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Fixes the slot of each id; the constructor reads exactly these seven slots plus slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolBar, 1);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_content, 2);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_edittool_photo, 3);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_edittool_date, 4);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_edittool_delete, 5);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_edittool_pic, 6);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.diary_edittool_monthday, 7);
    }

    // views
    @NonNull
    public final android.widget.EditText diaryContent;
    @NonNull
    public final android.widget.ImageView diaryEdittoolDate;
    @NonNull
    public final android.widget.ImageView diaryEdittoolDelete;
    @NonNull
    public final com.ci123.common.flashy.AppTextView diaryEdittoolMonthday;
    @NonNull
    public final android.widget.ImageView diaryEdittoolPhoto;
    @NonNull
    public final android.widget.ImageView diaryEdittoolPic;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolBar;
    // holder for dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNeworeditdiaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus the seven ids above. A widget type in the layout that differs from a
        // cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.diaryContent = (android.widget.EditText) bindings[2];
        this.diaryEdittoolDate = (android.widget.ImageView) bindings[4];
        this.diaryEdittoolDelete = (android.widget.ImageView) bindings[5];
        this.diaryEdittoolMonthday = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.diaryEdittoolPhoto = (android.widget.ImageView) bindings[3];
        this.diaryEdittoolPic = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.toolBar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit whose only effect is to make hasPendingBindings report true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the invalidate flag has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass consists only of resetting the flag, because no view takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNeworeditdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeworeditdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, may attach it to root and
        // returns the binding.
        return android.databinding.DataBindingUtil.<ActivityNeworeditdiaryBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_neworeditdiary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNeworeditdiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeworeditdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_neworeditdiary, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNeworeditdiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeworeditdiaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other view throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_neworeditdiary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNeworeditdiaryBinding(bindingComponent, view);
    }
}
