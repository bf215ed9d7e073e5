/*
 * Gives typed access to the views of the activity_weight_main layout without binding any data to
 * them. The constructor reads sixteen id-mapped views out of the index array filled by
 * mapBindings, keeps the root private, and then runs the usual invalidateAll and rebind cycle.
 * That cycle only clears the dirty flags, because executeBindings updates no view. Callers fill
 * and change these views themselves through the public fields.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class ActivityWeightMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 16 are all looked up by id. Only slot 0, the root, is reached otherwise, and
        // it is the one view whose tag the constructor clears.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.sc_scroller, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.rl_recorded, 4);
        sViewsWithIds.put(R.id.tv_record_weight, 5);
        sViewsWithIds.put(R.id.ll_recorded, 6);
        sViewsWithIds.put(R.id.tv_weight, 7);
        sViewsWithIds.put(R.id.tv_weight_status, 8);
        sViewsWithIds.put(R.id.tv_advice_weight, 9);
        sViewsWithIds.put(R.id.tv_increase_weight, 10);
        sViewsWithIds.put(R.id.tv_has_increase_weight, 11);
        sViewsWithIds.put(R.id.iv_love, 12);
        sViewsWithIds.put(R.id.tv_suggestion, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.wt_table, 15);
        sViewsWithIds.put(R.id.tv_setting, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLove;
    @NonNull
    public final android.widget.LinearLayout llRecorded;
    /**
     * Private, so outside code reaches the root only through getRoot on the base binding.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlRecorded;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scScroller;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolBar;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvAdviceWeight;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvDetail;
    @NonNull
    public final android.widget.TextView tvHasIncreaseWeight;
    @NonNull
    public final android.widget.TextView tvIncreaseWeight;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvRecordWeight;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvSetting;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvSuggestion;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvWeek;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvWeight;
    @NonNull
    public final com.ci123.common.flashy.AppTextView tvWeightStatus;
    @NonNull
    public final com.ci123.pregnancy.activity.weight.view.BabyWeightTabView wtTable;

    public ActivityWeightMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 17 is the highest slot, 16 for tvSetting, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivLove = (android.widget.ImageView) bindings[12];
        this.llRecorded = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlRecorded = (android.widget.RelativeLayout) bindings[4];
        this.scScroller = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.toolBar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.tvAdviceWeight = (com.ci123.common.flashy.AppTextView) bindings[9];
        this.tvDetail = (com.ci123.common.flashy.AppTextView) bindings[14];
        this.tvHasIncreaseWeight = (android.widget.TextView) bindings[11];
        this.tvIncreaseWeight = (android.widget.TextView) bindings[10];
        this.tvRecordWeight = (com.ci123.common.flashy.AppTextView) bindings[5];
        this.tvSetting = (com.ci123.common.flashy.AppTextView) bindings[16];
        this.tvSuggestion = (com.ci123.common.flashy.AppTextView) bindings[13];
        this.tvWeek = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.tvWeight = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.tvWeightStatus = (com.ci123.common.flashy.AppTextView) bindings[8];
        this.wtTable = (com.ci123.pregnancy.activity.weight.view.BabyWeightTabView) bindings[15];
        // Links the root view to this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass. The pass changes no view, but it clears the flags so
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask. Bit 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. The copy is not used afterwards, because no
        // bound expression exists to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. The bind tag check is not
        // applied on this path.
        return (ActivityWeightMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_weight_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeightMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return bind(inflater.inflate(R.layout.activity_weight_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWeightMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeightMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/activity_weight_main_0". Otherwise, including when
        // it has no tag, a RuntimeException is thrown.
        if (!"layout/activity_weight_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeightMainBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
