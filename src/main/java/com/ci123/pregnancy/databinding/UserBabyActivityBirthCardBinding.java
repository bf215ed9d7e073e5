/*
 * Exposes the views of layout user_baby_activity_birth_card as final fields. The constructor maps
 * twenty-two views by id, plus the CoordinatorLayout root, into numbered slots and casts each one
 * to its widget type, including an EditText and a RoundedImageView from an outside library. Every
 * static factory ends in that constructor, and the bind overloads check the root's layout tag
 * first. No view values are set in code here, so a rebind pass only reads and clears the
 * lock-guarded dirty flag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserBabyActivityBirthCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slot indices 1 to 22 in the array from mapBindings; slot 0 is the root,
     * which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final EditText etInputBabyName;
    @NonNull
    public final RoundedImageView ivBabyAvatar;
    @NonNull
    public final ImageView ivBeginMake;
    @NonNull
    public final ImageView ivTopCard;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBabyBirthday;
    @NonNull
    public final TextView tvBabyBirthdayHint;
    @NonNull
    public final TextView tvBabyHeight;
    @NonNull
    public final TextView tvBabyHeightHint;
    @NonNull
    public final TextView tvBabyNameHint;
    @NonNull
    public final TextView tvBabySex;
    @NonNull
    public final TextView tvBabySexHint;
    @NonNull
    public final TextView tvBabyWeight;
    @NonNull
    public final TextView tvBabyWeightHint;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider4;
    @NonNull
    public final View viewDivider5;
    /**
     * Pending rebind bits: set to 1 by invalidateAll and cleared by executeBindings, both under
     * the lock on this.
     */
    private long mDirtyFlags;

    static {
        // Each slot must agree with the cast in the constructor; for example, et_input_baby_name
        // is slot 7 and is read back as an EditText.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.space_top, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_top_card, 4);
        sViewsWithIds.put(R.id.iv_baby_avatar, 5);
        sViewsWithIds.put(R.id.tv_baby_name_hint, 6);
        sViewsWithIds.put(R.id.et_input_baby_name, 7);
        sViewsWithIds.put(R.id.view_divider_1, 8);
        sViewsWithIds.put(R.id.tv_baby_birthday_hint, 9);
        sViewsWithIds.put(R.id.tv_baby_birthday, 10);
        sViewsWithIds.put(R.id.view_divider_2, 11);
        sViewsWithIds.put(R.id.tv_baby_sex_hint, 12);
        sViewsWithIds.put(R.id.tv_baby_sex, 13);
        sViewsWithIds.put(R.id.view_divider_3, 14);
        sViewsWithIds.put(R.id.tv_baby_height_hint, 15);
        sViewsWithIds.put(R.id.tv_baby_height, 16);
        sViewsWithIds.put(R.id.view_divider_4, 17);
        sViewsWithIds.put(R.id.tv_baby_weight_hint, 18);
        sViewsWithIds.put(R.id.tv_baby_weight, 19);
        sViewsWithIds.put(R.id.view_divider_5, 20);
        sViewsWithIds.put(R.id.iv_begin_make, 21);
        sViewsWithIds.put(R.id.space_bottom, 22);
    }
    public UserBabyActivityBirthCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 23 slots cover the root plus ids numbered up to 22; adding an id beyond 22 without
        // raising this would leave it outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.clContainer = (ConstraintLayout) bindings[3];
        this.etInputBabyName = (EditText) bindings[7];
        this.ivBabyAvatar = (RoundedImageView) bindings[5];
        this.ivBeginMake = (ImageView) bindings[21];
        this.ivTopCard = (ImageView) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root once the view has been mapped.
        this.rootLayout.setTag(null);
        this.spaceBottom = (Space) bindings[22];
        this.spaceTop = (Space) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvBabyBirthday = (TextView) bindings[10];
        this.tvBabyBirthdayHint = (TextView) bindings[9];
        this.tvBabyHeight = (TextView) bindings[16];
        this.tvBabyHeightHint = (TextView) bindings[15];
        this.tvBabyNameHint = (TextView) bindings[6];
        this.tvBabySex = (TextView) bindings[13];
        this.tvBabySexHint = (TextView) bindings[12];
        this.tvBabyWeight = (TextView) bindings[19];
        this.tvBabyWeightHint = (TextView) bindings[18];
        this.viewDivider1 = (View) bindings[8];
        this.viewDivider2 = (View) bindings[11];
        this.viewDivider3 = (View) bindings[14];
        this.viewDivider4 = (View) bindings[17];
        this.viewDivider5 = (View) bindings[20];
        // Stores this binding on the root so DataBindingUtil can look it up from the view;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Sets bit 0x1 under the lock; requestRebind stays outside the block, so scheduling never
        // runs while the lock is held.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are dropped, and true is returned for any input.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the flags together so no invalidation slips in between reading and
        // clearing; there are no view updates to apply afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static UserBabyActivityBirthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent(); the four-argument
        // overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding are left to DataBindingUtil, which resolves this layout id to its
        // binding and returns it, cast here.
        return (UserBabyActivityBirthCardBinding) DataBindingUtil.<UserBabyActivityBirthCardBinding>inflate(inflater, R.layout.user_baby_activity_birth_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserBabyActivityBirthCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and false, so the view is standalone and no parent's layout
        // params are applied.
        return bind(inflater.inflate(R.layout.user_baby_activity_birth_card, null, false), bindingComponent);
    }
    @NonNull
    public static UserBabyActivityBirthCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was cleared, fails this equality and raises
        // RuntimeException with the tag it found.
        if (!"layout/user_baby_activity_birth_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserBabyActivityBirthCardBinding(bindingComponent, view);
    }
}
