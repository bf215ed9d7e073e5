/*
 * Binds a feed tools card: a root FrameLayout with a title TextView, a PieChart and four check
 * boxes. setData or setVariable stores a PBBabyRemindShow.Tools object, sets a dirty bit and
 * requests a rebind. executeBindings then hands the object to BindingAdapters.passDataToPieChart
 * and shows its title. The check boxes are only exposed as fields and are never written during
 * binding. No observable fields are tracked, so only the setter and invalidateAll cause a refresh.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.view.baby.PieChart;

public class PbBabyRemindShowFeedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbBottle;
    @NonNull
    public final CheckBox cbDiaper;
    @NonNull
    public final CheckBox cbMilk;
    @NonNull
    public final CheckBox cbSleep;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private PBBabyRemindShow.Tools mData;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 1 means new data, bit 2 a full invalidation; either one runs the same rebinding block.
     */
    private long mDirtyFlags;

    public PbBabyRemindShowFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
            root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root, 1 the title, 2 the chart, and 3 to 6 the check boxes, found
        // by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbBottle = ((CheckBox) bindings[5]);
        this.cbDiaper = ((CheckBox) bindings[6]);
        this.cbMilk = ((CheckBox) bindings[4]);
        // The check boxes get no setTag(null), unlike the tagged views below, because they are
        // reached by id.
        this.cbSleep = ((CheckBox) bindings[3]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.pieChart = ((PieChart) bindings[2]);
        this.pieChart.setTag(null);
        this.tvTitle = ((TextView) bindings[1]);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass rebind even if setData has never been called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; any other id returns false.
        if (25 == variableId) {
            setData((PBBabyRemindShow.Tools) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PBBabyRemindShow.Tools data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        // Schedules the view update instead of doing it inside the setter.
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindShow.Tools getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String dataTitle = null;
        PBBabyRemindShow.Tools data = this.mData;
        // Mask 0x3 is bits 1 and 2. Example: right after construction the flags are 2, and 2 & 3 =
        // 2, so the chart and title are bound, from a null object if setData has not run yet.
        if (((dirtyFlags & 0x3L) != 0L) && (data != null)) {
            dataTitle = data.title;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The chart is handed the object as is, null included, on every dirty pass.
            BindingAdapters.passDataToPieChart(this.pieChart, data);
            // Set straight on the view rather than through TextViewBindingAdapter; a null object
            // gives setText a null title.
            this.tvTitle.setText(dataTitle);
        }
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((PbBabyRemindShowFeedBinding) DataBindingUtil.inflate(inflater, R.layout
                .pb_baby_remind_show_feed, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_show_feed, null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowFeedBinding bind(@NonNull View view, @Nullable
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws
        // here.
        if (!"layout/pb_baby_remind_show_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindShowFeedBinding(bindingComponent, view);
    }

    static {
        // Maps each id-only view to its slot in the bindings array; it runs at class
        // initialization, before any constructor calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_sleep, 3);
        sViewsWithIds.put(R.id.cb_milk, 4);
        sViewsWithIds.put(R.id.cb_bottle, 5);
        sViewsWithIds.put(R.id.cb_diaper, 6);
    }
}
