/*
 * Holds the views of the activity_fetalmovement layout, including a FetalCount view. It styles two
 * text views, the user-guide and hot-topic labels, with one fixed shape string. Construction maps
 * the view tree into a 19-slot array, stores each slot in a field, and marks the binding dirty.
 * The first executeBindings pass then applies both shape calls. Later passes repeat them only
 * after invalidateAll sets bit 0x1 again. The static inflate and bind overloads converge on a
 * tag-checked call to the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalCount;
import com.ci123.recons.binding.BindingAdapters;

public class ActivityFetalmovementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.datecontainer, 4);
        sViewsWithIds.put(R.id.indicatorcontainer, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.sustaindays, 7);
        sViewsWithIds.put(R.id.history, 8);
        sViewsWithIds.put(R.id.itemlayout, 9);
        sViewsWithIds.put(R.id.timelefttitle, 10);
        sViewsWithIds.put(R.id.timeleft, 11);
        sViewsWithIds.put(R.id.validfetal, 12);
        sViewsWithIds.put(R.id.clickcount, 13);
        sViewsWithIds.put(R.id.analysislayout, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.analysis, 16);
        sViewsWithIds.put(R.id.end, 17);
        sViewsWithIds.put(R.id.fetalCount, 18);
    }
    @NonNull
    public final AppTextView analysis;
    @NonNull
    public final LinearLayout analysislayout;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final AppTextView clickcount;
    @NonNull
    public final LinearLayout datecontainer;
    @NonNull
    public final AppTextView end;
    @NonNull
    public final FetalCount fetalCount;
    @NonNull
    public final AppTextView history;
    @NonNull
    public final RelativeLayout indicatorcontainer;
    @NonNull
    public final LinearLayout itemlayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final View progress;
    @NonNull
    public final AppTextView sustaindays;
    @NonNull
    public final AppTextView timeleft;
    @NonNull
    public final AppTextView timelefttitle;
    @NonNull
    public final AppToolBar toolbar;
    @NonNull
    public final TextView txtHotTopic;
    @NonNull
    public final TextView txtUserGuide;
    @NonNull
    public final AppTextView validfetal;

    /**
     * All bits set at first, so hasPendingBindings is true from the start. invalidateAll in the
     * constructor then reduces the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFetalmovementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots cover indices 0 through 18, the highest being fetalCount at 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.analysis = (AppTextView) bindings[16];
        this.analysislayout = (LinearLayout) bindings[14];
        this.arrow = (ImageView) bindings[15];
        this.clickcount = (AppTextView) bindings[13];
        this.datecontainer = (LinearLayout) bindings[4];
        this.end = (AppTextView) bindings[17];
        this.fetalCount = (FetalCount) bindings[18];
        this.history = (AppTextView) bindings[8];
        this.indicatorcontainer = (RelativeLayout) bindings[5];
        this.itemlayout = (LinearLayout) bindings[9];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that identified this view to mapBindings. The two labels below get the
        // same treatment.
        this.mboundView0.setTag(null);
        this.progress = (View) bindings[6];
        this.sustaindays = (AppTextView) bindings[7];
        this.timeleft = (AppTextView) bindings[11];
        this.timelefttitle = (AppTextView) bindings[10];
        this.toolbar = (AppToolBar) bindings[3];
        this.txtHotTopic = (TextView) bindings[2];
        // Only the tagged views have their tags cleared. Views found by id keep their tags.
        this.txtHotTopic.setTag(null);
        this.txtUserGuide = (TextView) bindings[1];
        this.txtUserGuide.setTag(null);
        this.validfetal = (AppTextView) bindings[12];
        setRootTag(root);
        // Called after every field is assigned, because the rebind it requests reads txtHotTopic
        // and txtUserGuide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. hasPendingBindings stays true until executeBindings
        // clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id. No state changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes 0 to super), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-reset under the lock. Bit 0x1, if set, is consumed here, so a second
            // pass without a new invalidateAll skips the shape calls.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both labels receive the identical literal in the same pass. Changing one string does
            // not affect the other call.
            BindingAdapters.diyShape(this.txtHotTopic, "#ffffff,#ffffff,20,1");
            BindingAdapters.diyShape(this.txtUserGuide, "#ffffff,#ffffff,20,1");
        }
    }

    @NonNull
    public static ActivityFetalmovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any BindingAdapters calls resolve through the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which picks this class from the layout id.
        // attachToRoot decides whether the new tree is added to root.
        return (ActivityFetalmovementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fetalmovement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then routed through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_fetalmovement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFetalmovementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFetalmovementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/activity_fetalmovement_0". A null or different tag
        // throws with the actual tag in the message.
        if (!"layout/activity_fetalmovement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFetalmovementBinding(bindingComponent, view);
    }
}
