/*
 * Exposes the views of the pb_remind layout as typed fields, with no data bound to any of them.
 * Callers reach the views through the public fields and drive them directly. The factories inflate
 * or accept a root, check its layout tag in bind, and hand it to the constructor. The constructor
 * reads the 22 id-mapped views plus the root from mapBindings, then requests a pass.
 * executeBindings only resets the dirty flags and writes nothing to the views.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class PbRemindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All 22 public views are found by id in slots 1 to 22. Only the root, slot 0, is located
        // by its layout tag.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.message_dot_img, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.img_sign, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.tv_un_select_preg, 8);
        sViewsWithIds.put(R.id.ll_preg, 9);
        sViewsWithIds.put(R.id.tv_select_preg, 10);
        sViewsWithIds.put(R.id.tv_un_select_baby, 11);
        sViewsWithIds.put(R.id.ll_baby, 12);
        sViewsWithIds.put(R.id.tv_select_baby, 13);
        sViewsWithIds.put(R.id.ll_only_baby, 14);
        sViewsWithIds.put(R.id.tv_single_tab_name, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.img_mm, 17);
        sViewsWithIds.put(R.id.iv_music_playing, 18);
        sViewsWithIds.put(R.id.rl_bind_gift_container, 19);
        sViewsWithIds.put(R.id.iv_bind_gift, 20);
        sViewsWithIds.put(R.id.view_close, 21);
        sViewsWithIds.put(R.id.view_go, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Typed as plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View emptyView;
    /**
     * Guideline comes from the constraint-layout support library. It sits in the tree but is not
     * drawn.
     */
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ImageView imgMm;
    @NonNull
    public final ImageView imgSign;
    @NonNull
    public final ImageView ivBindGift;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivMusicPlaying;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llBaby;
    @NonNull
    public final LinearLayout llOnlyBaby;
    @NonNull
    public final LinearLayout llPreg;
    @NonNull
    public final ImageView messageDotImg;
    @NonNull
    public final RelativeLayout rlBindGiftContainer;
    @NonNull
    public final TextView tvSelectBaby;
    @NonNull
    public final TextView tvSelectPreg;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSingleTabName;
    @NonNull
    public final TextView tvUnSelectBaby;
    @NonNull
    public final TextView tvUnSelectPreg;
    /**
     * viewClose and viewGo are also plain View, giving access to generic View members such as
     * click listeners.
     */
    @NonNull
    public final View viewClose;
    @NonNull
    public final View viewGo;
    /**
     * The ViewPager is held here with no adapter set. Any adapter must be attached by the caller.
     */
    @NonNull
    public final ViewPager viewpager;

    public PbRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 23 covers slots 0 to 22. A new id added to the static block needs a larger size
        // here and a matching field read.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[1];
        // The cast to Guideline fails if the layout's guide_line view is a different type.
        this.guideLine = (Guideline) bindings[7];
        this.imgMm = (ImageView) bindings[17];
        this.imgSign = (ImageView) bindings[5];
        this.ivBindGift = (ImageView) bindings[20];
        this.ivMessage = (ImageView) bindings[2];
        this.ivMusicPlaying = (ImageView) bindings[18];
        this.ivSearch = (ImageView) bindings[4];
        this.llBaby = (LinearLayout) bindings[12];
        this.llOnlyBaby = (LinearLayout) bindings[14];
        this.llPreg = (LinearLayout) bindings[9];
        // The root is the one view found by tag, so it is the only one whose tag is cleared before
        // setRootTag records this binding.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageDotImg = (ImageView) bindings[3];
        this.rlBindGiftContainer = (RelativeLayout) bindings[19];
        this.tvSelectBaby = (TextView) bindings[13];
        this.tvSelectPreg = (TextView) bindings[10];
        this.tvSign = (TextView) bindings[6];
        this.tvSingleTabName = (TextView) bindings[15];
        this.tvUnSelectBaby = (TextView) bindings[11];
        this.tvUnSelectPreg = (TextView) bindings[8];
        this.viewClose = (View) bindings[21];
        this.viewGo = (View) bindings[22];
        this.viewpager = (ViewPager) bindings[16];
        setRootTag(root);
        // Schedules a pass that does nothing but clear the flags. It does keep hasPendingBindings
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and maps to no expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is ignored and true is returned.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No view is updated, since the layout has no bound
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static PbRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for pb_remind, and the cast depends on
        // that registration.
        return (PbRemindBinding)DataBindingUtil.<PbRemindBinding>inflate(inflater, com.ci123.pregnancy.R.layout.pb_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then routes through bind for the tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.pb_remind, null, false), bindingComponent);
    }
    @NonNull
    public static PbRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tagged "layout/pb_remind_0" is accepted. Any other view throws before the
        // slot casts run.
        if (!"layout/pb_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbRemindBinding(bindingComponent, view);
    }
}
