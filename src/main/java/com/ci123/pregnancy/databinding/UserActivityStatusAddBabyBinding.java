/*
 * Gives typed access to the views of the user_activity_status_add_baby layout and applies one
 * fixed styling call to its tvComplete view. The inflate and bind overloads all lead to the
 * constructor, which casts each view from the array that mapBindings fills. Three views, in slots
 * 0 to 2, are found by layout tag, and the rest are found by the ids listed in sViewsWithIds.
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings then clears that
 * bit under the lock and runs the styling call once for each invalidation.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityStatusAddBabyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 through 18. Slots 0, 1 and 2 are left out because the root,
     * contentLayout and tvComplete are located by layout tag. Each slot must be below the array
     * size 19 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_divider_1, 3);
        sViewsWithIds.put(R.id.view_divider_2, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_add_baby, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_baby_name, 10);
        sViewsWithIds.put(R.id.et_input_baby_name, 11);
        sViewsWithIds.put(R.id.tv_baby_sex, 12);
        sViewsWithIds.put(R.id.ll_boy_select, 13);
        sViewsWithIds.put(R.id.iv_boy_select, 14);
        sViewsWithIds.put(R.id.ll_girl_select, 15);
        sViewsWithIds.put(R.id.iv_girl_select, 16);
        sViewsWithIds.put(R.id.tv_set_baby_birthday, 17);
        sViewsWithIds.put(R.id.tv_baby_birthday, 18);
    }
    // views
    @NonNull
    public final android.widget.EditText etInputBabyName;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBoySelect;
    @NonNull
    public final android.widget.ImageView ivGirlSelect;
    @NonNull
    public final android.widget.LinearLayout llBoySelect;
    @NonNull
    public final android.widget.LinearLayout llGirlSelect;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 1 of the bindings array. It is kept only so the constructor can clear its tag, and it
     * is not exposed.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAddBaby;
    @NonNull
    public final android.widget.TextView tvBabyBirthday;
    @NonNull
    public final android.widget.TextView tvBabyName;
    @NonNull
    public final android.widget.TextView tvBabySex;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvSetBabyBirthday;
    /**
     * Marked nullable, unlike the other view fields. Callers should check it before use.
     */
    @Nullable
    public final android.view.View viewDivider1;
    @Nullable
    public final android.view.View viewDivider2;

    /**
     * No observed fields exist, so this returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Ignores the value and reports success for every id, since the layout binds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Only bit 0x1 is used. The constructor's invalidateAll turns the initial all-bits value into
     * 1, and executeBindings turns it into 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The flag is written under the lock before requestRebind, so the scheduled pass sees it set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Tests the same field under the same lock that executeBindings clears it in.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Reads and zeroes the flags as one locked step. An invalidateAll arriving during this pass
     * therefore sets the bit again for another pass rather than being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 1, 1 & 0x1 = 1, and tvComplete gets the
        // style. A second pass with no invalidation in between reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvComplete, "#cccccc,#cccccc,25,1");
        }
    }
    /**
     * The three tagged views are rootLayout, contentLayout and tvComplete. Each has its tag
     * cleared right after it is cast, and invalidateAll runs last so the first pass finds
     * tvComplete assigned.
     */
    public UserActivityStatusAddBabyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 19 covers slots 0 through 18, matching the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etInputBabyName = (android.widget.EditText) bindings[11];
        this.guideline = (android.support.constraint.Guideline) bindings[8];
        this.ivAvatar = (android.widget.ImageView) bindings[9];
        this.ivBoySelect = (android.widget.ImageView) bindings[14];
        this.ivGirlSelect = (android.widget.ImageView) bindings[16];
        this.llBoySelect = (android.widget.LinearLayout) bindings[13];
        this.llGirlSelect = (android.widget.LinearLayout) bindings[15];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.tvAddBaby = (android.widget.TextView) bindings[7];
        this.tvBabyBirthday = (android.widget.TextView) bindings[18];
        this.tvBabyName = (android.widget.TextView) bindings[10];
        this.tvBabySex = (android.widget.TextView) bindings[12];
        this.tvComplete = (android.widget.TextView) bindings[2];
        // tvComplete sits in slot 2. Clearing its tag removes the marker mapBindings used to find
        // it.
        this.tvComplete.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[6];
        this.tvSetBabyBirthday = (android.widget.TextView) bindings[17];
        this.viewDivider1 = (android.view.View) bindings[3];
        this.viewDivider2 = (android.view.View) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class. attachToRoot false means the
        // parent only supplies layout parameters.
        return android.databinding.DataBindingUtil.<UserActivityStatusAddBabyBinding>inflate(inflater, com.ci123.pregnancy.R.layout.user_activity_status_add_baby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then handed to bind so the tag check still applies.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.user_activity_status_add_baby, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityStatusAddBabyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, null included, by
        // throwing a RuntimeException that names the tag.
        if (!"layout/user_activity_status_add_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityStatusAddBabyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
