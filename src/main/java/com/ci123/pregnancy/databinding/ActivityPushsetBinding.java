/*
 * Wraps the push-settings layout (activity_pushset) in a data-binding object that exposes its 27
 * id-carrying views as typed public fields. The static inflate and bind entry points produce an
 * instance. The constructor has mapBindings walk the inflated tree and fill an index-addressed
 * array using the static id-to-slot table, then casts each slot to its field. The class binds no
 * variables or expressions, so the dirty-flag methods only set and clear one pending-rebind bit,
 * and executeBindings writes nothing to the views.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivityPushsetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0
     * belongs to the root, so the table runs from 1 to 27 and the array needs 28 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout babyToolsLlayout;
    @NonNull
    public final LinearLayout containerLl;
    @NonNull
    public final SwitchButton diaperPushSw;
    @NonNull
    public final RelativeLayout diyLayout;
    @NonNull
    public final SwitchButton diyNotifySw;
    @NonNull
    public final TextView fetalTxt;
    @NonNull
    public final TextView inspectionInfoTxt;
    @NonNull
    public final SwitchButton inspectionNotifySw;
    /**
     * The root view, held in slot 0. It stays private because callers reach it through getRoot().
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Nonzero means a rebind is still pending. Every read and write happens under the instance
     * lock because both the invalidate path and the execute path touch it.
     */
    private long mDirtyFlags;
    @NonNull
    public final AppTextView notifySwitchTxt;
    @NonNull
    public final TextView physicalInfoTxt;
    @NonNull
    public final SwitchButton physicalNotifySw;
    @NonNull
    public final LinearLayout postLlyout;
    @NonNull
    public final TextView potbelliedInfoTxt;
    @NonNull
    public final SwitchButton potbelliedNotifySw;
    @NonNull
    public final LinearLayout pregToolsLlayout;
    @NonNull
    public final SwitchButton raisePushSw;
    @NonNull
    public final SwitchButton remindNotifySw;
    @NonNull
    public final SwitchButton sleepPushSw;
    @NonNull
    public final AppTextView titlePost;
    @NonNull
    public final AppToolBar toolBar;
    @NonNull
    public final TextView vaccineInfoTxt;
    @NonNull
    public final SwitchButton vaccineNotifySw;
    @NonNull
    public final SwitchButton waterNotifySw;
    @NonNull
    public final TextView weightHeightInfoTxt;
    @NonNull
    public final SwitchButton weightHeightNotifySw;
    @NonNull
    public final TextView weightInfoTxt;
    @NonNull
    public final SwitchButton weightNotifySw;

    /**
     * The root must already carry this layout's marker tag; bind checks that before it calls this
     * constructor.
     */
    public ActivityPushsetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of 28 is the highest slot in sViewsWithIds (27) plus the root at 0. A new
        // entry in the table needs this count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, ActivityPushsetBinding.sIncludes, ActivityPushsetBinding.sViewsWithIds);
        // Each slot is cast to the widget type the layout declares for it. If the layout changes a
        // widget's type, the matching cast throws ClassCastException when the binding is built.
        this.babyToolsLlayout = (LinearLayout)bindings[18];
        this.containerLl = (LinearLayout)bindings[2];
        this.diaperPushSw = (SwitchButton)bindings[21];
        this.diyLayout = (RelativeLayout)bindings[4];
        this.diyNotifySw = (SwitchButton)bindings[5];
        this.fetalTxt = (TextView)bindings[12];
        this.inspectionInfoTxt = (TextView)bindings[11];
        this.inspectionNotifySw = (SwitchButton)bindings[10];
        (this.mboundView0 = (CoordinatorLayout)bindings[0]).setTag(null);
        this.notifySwitchTxt = (AppTextView)bindings[3];
        this.physicalInfoTxt = (TextView)bindings[25];
        this.physicalNotifySw = (SwitchButton)bindings[24];
        this.postLlyout = (LinearLayout)bindings[7];
        this.potbelliedInfoTxt = (TextView)bindings[16];
        this.potbelliedNotifySw = (SwitchButton)bindings[15];
        this.pregToolsLlayout = (LinearLayout)bindings[8];
        this.raisePushSw = (SwitchButton)bindings[19];
        this.remindNotifySw = (SwitchButton)bindings[9];
        this.sleepPushSw = (SwitchButton)bindings[20];
        this.titlePost = (AppTextView)bindings[6];
        this.toolBar = (AppToolBar)bindings[1];
        this.vaccineInfoTxt = (TextView)bindings[23];
        this.vaccineNotifySw = (SwitchButton)bindings[22];
        this.waterNotifySw = (SwitchButton)bindings[17];
        this.weightHeightInfoTxt = (TextView)bindings[27];
        this.weightHeightNotifySw = (SwitchButton)bindings[26];
        this.weightInfoTxt = (TextView)bindings[14];
        this.weightNotifySw = (SwitchButton)bindings[13];
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        this.setRootTag(root);
        // Replaces the -1 set above with the single dirty bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    /**
     * Takes the flags under the lock and resets them to zero, which is what makes
     * hasPendingBindings return false afterwards. Nothing is pushed to the views because the class
     * has no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @NonNull
    public static ActivityPushsetBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushsetBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_pushset, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityPushsetBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushsetBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityPushsetBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_pushset, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPushsetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushsetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view whose tag equals the configuration-0 marker string is accepted. Any other
        // tag, including null, falls through to the exception below, which names the tag that was
        // found.
        if ("layout/activity_pushset_0".equals(view.getTag())) {
            return new ActivityPushsetBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Built once when the class loads, before any constructor can read it through mapBindings.
        sViewsWithIds = new SparseIntArray();
        ActivityPushsetBinding.sViewsWithIds.put(R.id.toolBar, 1);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.container_ll, 2);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.notify_switch_txt, 3);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.diy_layout, 4);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.diy_notify_sw, 5);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.title_post, 6);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.post_llyout, 7);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.preg_tools_llayout, 8);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.remind_notify_sw, 9);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.inspection_notify_sw, 10);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.inspection_info_txt, 11);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.fetal_txt, 12);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.weight_notify_sw, 13);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.weight_info_txt, 14);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.potbellied_notify_sw, 15);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.potbellied_info_txt, 16);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.water_notify_sw, 17);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.baby_tools_llayout, 18);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.raise_push_sw, 19);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.sleep_push_sw, 20);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.diaper_push_sw, 21);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.vaccine_notify_sw, 22);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.vaccine_info_txt, 23);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.physical_notify_sw, 24);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.physical_info_txt, 25);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.weight_height_notify_sw, 26);
        ActivityPushsetBinding.sViewsWithIds.put(R.id.weight_height_info_txt, 27);
    }
}
