/*
 * Holds typed references to the views of layout user_baby_activity_birth_card_result and makes the
 * only view update found in this binding's executeBindings: a fixed shape spec for the dot view.
 * The constructor maps twenty-six views by id, and the dot into slot 1 without an id entry, then
 * calls invalidateAll, which sets the dirty bit and schedules a pass. executeBindings takes that
 * bit under the lock and, when it is set, hands the dot to BindingAdapters.diyShape. The static
 * inflate and bind factories all end in the constructor, and the bind overloads check the layout
 * tag first.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.Space;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class UserBabyActivityBirthCardResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for the views found by resource id; slots run from 2 to 27 because slot 0 is
     * the root and slot 1 is the dot view, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clThemeBackgroundColor;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ImageView ivBabyCard;
    @NonNull
    public final ImageView ivBabyPhoto;
    @NonNull
    public final ImageView ivConstellation;
    @NonNull
    public final ImageView ivConstellationBg;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivHeight;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivSexBg;
    @NonNull
    public final ImageView ivTheme;
    @NonNull
    public final ImageView ivWeight;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceLeft;
    @NonNull
    public final Space spaceRight;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBabyIdentity;
    @NonNull
    public final TextView tvBabyName;
    @NonNull
    public final TextView tvConstellationNickname;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvSexNickname;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final View viewDot;
    /**
     * Bit 0x1 means the dot's shape must be applied on the next pass; it is guarded by the lock on
     * this.
     */
    private long mDirtyFlags;

    static {
        // The slot given here must match the cast in the constructor; toolbar at 2 is read back as
        // a Toolbar.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_theme_background_color, 3);
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.space_top, 5);
        sViewsWithIds.put(R.id.iv_baby_photo, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
        sViewsWithIds.put(R.id.space_left, 8);
        sViewsWithIds.put(R.id.space_right, 9);
        sViewsWithIds.put(R.id.iv_theme, 10);
        sViewsWithIds.put(R.id.tv_baby_name, 11);
        sViewsWithIds.put(R.id.iv_baby_card, 12);
        sViewsWithIds.put(R.id.tv_baby_identity, 13);
        sViewsWithIds.put(R.id.iv_sex_bg, 14);
        sViewsWithIds.put(R.id.iv_sex, 15);
        sViewsWithIds.put(R.id.tv_sex_nickname, 16);
        sViewsWithIds.put(R.id.guide_line, 17);
        sViewsWithIds.put(R.id.iv_constellation_bg, 18);
        sViewsWithIds.put(R.id.iv_constellation, 19);
        sViewsWithIds.put(R.id.tv_constellation_nickname, 20);
        sViewsWithIds.put(R.id.iv_height, 21);
        sViewsWithIds.put(R.id.tv_height, 22);
        sViewsWithIds.put(R.id.iv_weight, 23);
        sViewsWithIds.put(R.id.tv_weight, 24);
        sViewsWithIds.put(R.id.iv_refresh, 25);
        sViewsWithIds.put(R.id.iv_download, 26);
        sViewsWithIds.put(R.id.iv_open, 27);
    }
    public UserBabyActivityBirthCardResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 28 slots: the root at 0, the dot at 1, and the 26 id entries in 2 to 27.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.clContainer = (ConstraintLayout) bindings[4];
        this.clThemeBackgroundColor = (ConstraintLayout) bindings[3];
        this.guideLine = (Guideline) bindings[17];
        this.ivBabyCard = (ImageView) bindings[12];
        this.ivBabyPhoto = (ImageView) bindings[6];
        this.ivConstellation = (ImageView) bindings[19];
        this.ivConstellationBg = (ImageView) bindings[18];
        this.ivDownload = (ImageView) bindings[26];
        this.ivHeight = (ImageView) bindings[21];
        this.ivOpen = (ImageView) bindings[27];
        this.ivRefresh = (ImageView) bindings[25];
        this.ivSex = (ImageView) bindings[15];
        this.ivSexBg = (ImageView) bindings[14];
        this.ivTheme = (ImageView) bindings[10];
        this.ivWeight = (ImageView) bindings[23];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        this.spaceBottom = (Space) bindings[7];
        this.spaceLeft = (Space) bindings[8];
        this.spaceRight = (Space) bindings[9];
        this.spaceTop = (Space) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.tvBabyIdentity = (TextView) bindings[13];
        this.tvBabyName = (TextView) bindings[11];
        this.tvConstellationNickname = (TextView) bindings[20];
        this.tvHeight = (TextView) bindings[22];
        this.tvSexNickname = (TextView) bindings[16];
        this.tvWeight = (TextView) bindings[24];
        // The dot has no id entry, so it is reached at slot 1; like the root's, its tag is cleared
        // after mapping.
        this.viewDot = (View) bindings[1];
        this.viewDot.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the pass that styles the dot; until that
        // pass runs, the dot keeps its inflated look.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Always exactly bit 0x1, the only bit executeBindings tests; scheduling happens
            // outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run the dot styling.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the dot is only restyled after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags as one step under the lock, so an invalidateAll that lands
        // during the pass leaves bit 0x1 set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags hold 1, so 1 & 0x1 is nonzero and the dot is styled; a
        // later pass with no invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The shape spec is a constant comma-separated string, so each pass applies the same
            // styling to the dot.
            BindingAdapters.diyShape(this.viewDot, "#333333,#333333,3,1");
        }
    }

    @NonNull
    public static UserBabyActivityBirthCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, into root when attachToRoot is true, and creates
        // the binding for it.
        return (UserBabyActivityBirthCardResultBinding) DataBindingUtil.<UserBabyActivityBirthCardResultBinding>inflate(inflater, R.layout.user_baby_activity_birth_card_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserBabyActivityBirthCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching: the view is built standalone, then bind checks its tag and
        // builds the binding.
        return bind(inflater.inflate(R.layout.user_baby_activity_birth_card_result, null, false), bindingComponent);
    }
    @NonNull
    public static UserBabyActivityBirthCardResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserBabyActivityBirthCardResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; the exception carries the tag
        // actually found, or null if the view has none.
        if (!"layout/user_baby_activity_birth_card_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserBabyActivityBirthCardResultBinding(bindingComponent, view);
    }
}
