/*
 * Builds typed view references for the due-date input screen and applies its fixed background
 * shapes. A constructor or one of the static inflate/bind factories maps the layout's view tree
 * into a 27-slot array and copies each slot into a public field. The mDirtyFlags field is shared
 * between invalidateAll, hasPendingBindings and executeBindings under the instance lock. The
 * constructor ends by invalidating, so the first scheduled binding pass draws the two shapes. The
 * layout has no variables or observable fields, so nothing else triggers a rebind.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityDueDateInputBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own binding objects.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for views found by id during
        // mapBindings; slots 0 to 4 are absent here because those views are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_1, 5);
        sViewsWithIds.put(R.id.view_divider_2, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_input, 9);
        sViewsWithIds.put(R.id.tv_calculate, 10);
        sViewsWithIds.put(R.id.view_input_indicator, 11);
        sViewsWithIds.put(R.id.view_calculate_indicator, 12);
        sViewsWithIds.put(R.id.fl_container, 13);
        sViewsWithIds.put(R.id.tv_input_hint, 14);
        sViewsWithIds.put(R.id.tv_input_title, 15);
        sViewsWithIds.put(R.id.tv_input_due_date, 16);
        sViewsWithIds.put(R.id.tv_input_due_date_result, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.tv_calculate_hint, 19);
        sViewsWithIds.put(R.id.tv_calculate_begin, 20);
        sViewsWithIds.put(R.id.tv_calculate_circle, 21);
        sViewsWithIds.put(R.id.tv_calculate_input, 22);
        sViewsWithIds.put(R.id.tv_calculate_input_circle, 23);
        sViewsWithIds.put(R.id.tv_your_date, 24);
        sViewsWithIds.put(R.id.tv_your_date_show, 25);
        sViewsWithIds.put(R.id.tv_your_date_result, 26);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clCalculateModule;
    @NonNull
    public final android.support.constraint.ConstraintLayout clInputModule;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlBabyBirth;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCalculate;
    @NonNull
    public final android.widget.TextView tvCalculateBegin;
    @NonNull
    public final android.widget.TextView tvCalculateCircle;
    @NonNull
    public final android.widget.TextView tvCalculateHint;
    @NonNull
    public final android.widget.TextView tvCalculateInput;
    @NonNull
    public final android.widget.TextView tvCalculateInputCircle;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvInputDueDate;
    @NonNull
    public final android.widget.TextView tvInputDueDateResult;
    @NonNull
    public final android.widget.TextView tvInputHint;
    @NonNull
    public final android.widget.TextView tvInputTitle;
    @NonNull
    public final android.widget.TextView tvYourDate;
    @NonNull
    public final android.widget.TextView tvYourDateResult;
    @NonNull
    public final android.widget.TextView tvYourDateShow;
    @NonNull
    public final android.view.View viewCalculateIndicator;
    /**
     * Marked nullable, so callers should null-check before use; the dividers are the only views
     * annotated this way.
     */
    @Nullable
    public final android.view.View viewDivider1;
    @Nullable
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewInputIndicator;

    /**
     * Starts with every bit set (-1L), which makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public UserActivityDueDateInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 27 slots, indices 0 to 26, matching the highest index
        // 26 in sViewsWithIds; a view not found leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.clCalculateModule = (android.support.constraint.ConstraintLayout) bindings[2];
        // Tagged views have their binding tag cleared after mapping so the tag is free for other
        // uses; views found only by id keep their tags.
        this.clCalculateModule.setTag(null);
        this.clInputModule = (android.support.constraint.ConstraintLayout) bindings[1];
        this.clInputModule.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[13];
        this.guideline = (android.support.constraint.Guideline) bindings[18];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBabyBirth = (android.widget.RelativeLayout) bindings[4];
        this.rlBabyBirth.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.tvCalculate = (android.widget.TextView) bindings[10];
        this.tvCalculateBegin = (android.widget.TextView) bindings[20];
        this.tvCalculateCircle = (android.widget.TextView) bindings[21];
        this.tvCalculateHint = (android.widget.TextView) bindings[19];
        this.tvCalculateInput = (android.widget.TextView) bindings[22];
        this.tvCalculateInputCircle = (android.widget.TextView) bindings[23];
        this.tvComplete = (android.widget.TextView) bindings[3];
        this.tvComplete.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[8];
        this.tvInput = (android.widget.TextView) bindings[9];
        this.tvInputDueDate = (android.widget.TextView) bindings[16];
        this.tvInputDueDateResult = (android.widget.TextView) bindings[17];
        this.tvInputHint = (android.widget.TextView) bindings[14];
        this.tvInputTitle = (android.widget.TextView) bindings[15];
        this.tvYourDate = (android.widget.TextView) bindings[24];
        this.tvYourDateResult = (android.widget.TextView) bindings[26];
        this.tvYourDateShow = (android.widget.TextView) bindings[25];
        this.viewCalculateIndicator = (android.view.View) bindings[12];
        this.viewDivider1 = (android.view.View) bindings[5];
        this.viewDivider2 = (android.view.View) bindings[6];
        this.viewInputIndicator = (android.view.View) bindings[11];
        // Tags the root with this binding so DataBindingUtil can later return this same instance
        // for the view.
        setRootTag(root);
        // Marks the one dirty bit and schedules a pass, so the shapes in executeBindings are
        // applied after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so invalidating sets exactly that bit rather than
                // OR-ing into earlier flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings asynchronously; nothing is drawn until that pass runs or
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1L value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so the id and value are ignored and true is
            // returned for any input.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll (or the initial -1L), so after the first pass the
        // shapes are redrawn only when invalidated again.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each style is passed as one comma-separated string whose fields are read by the
                // adapter; this pass styles rlBabyBirth and tvComplete only.
                com.ci123.recons.binding.BindingAdapters.diyShape(this.rlBabyBirth, "#65C4AA,#ffffff,20,0.5");
                com.ci123.kotlin.binding.KotlinBindingAdapters.diyLinearGradientShape(this.tvComplete, "#ACE29E,#71E1C3,25");
        }
    }

    @NonNull
    public static UserActivityDueDateInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityDueDateInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding; if attachToRoot
        // is false the view is laid out for root but not added.
        return (UserActivityDueDateInputBinding)android.databinding.DataBindingUtil
            .<UserActivityDueDateInputBinding>inflate(inflater, R.layout.user_activity_due_date_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityDueDateInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityDueDateInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.user_activity_due_date_input, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityDueDateInputBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityDueDateInputBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; for example a view inflated from
        // another layout, or an untagged view, throws with "view tag isn't correct on view:null"
        // for a null tag.
        if (!"layout/user_activity_due_date_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityDueDateInputBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
