/*
 * Binds a milestone block in which a frame holds a linear layout with a title view and two
 * included item bindings. It hands the first and second entries of the milestone's item list to
 * those two item bindings. setData and invalidateAll mark dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the lock, pushes the items into the two
 * child bindings, and then runs the children's own pending work. The static include table and id
 * map must match the layout so that mapBindings puts each view at the slot the constructor reads.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pregnancy.R;

import java.util.List;

public class PbBabyRemindShowMilestoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found only through its id in sViewsWithIds; executeBindings never writes to it.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Child bindings for item 0 and item 1; setContainedBinding in the constructor ties them to
     * this binding, so their invalidation and execution are driven from here.
     */
    @Nullable
    private final PbBabyRemindShowMilestoneItemBinding mboundView11;
    @Nullable
    private final PbBabyRemindShowMilestoneItemBinding mboundView12;
    @Nullable
    private PBBabyRemindShow.MileStone mData;
    /**
     * Bit value 1 marks a new data value and bit value 2 a full invalidate, so the mask 3 used in
     * executeBindings matches either one; reads and writes happen under this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 1 holds two includes of the item layout, whose bindings land in slots 2
        // and 3 of the mapped array.
        sIncludes.setIncludes(1, new String[]{"pb_baby_remind_show_milestone_item", "pb_baby_remind_show_milestone_item"}, new int[]{2, 3}, new int[]{R.layout.pb_baby_remind_show_milestone_item, R.layout.pb_baby_remind_show_milestone_item});
        sViewsWithIds = new SparseIntArray();
        // tv_title has no binding expression, so it is located by id and placed in slot 4.
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public PbBabyRemindShowMilestoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set so nothing counts as clean during construction; invalidateAll at the
        // end then narrows the flags to the invalidate bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once into a 5-slot array: slots 0 and 1 are tagged views, 2 and 3
        // the included bindings, and 4 the id-mapped title.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag only served as a marker for mapBindings, so it is cleared once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (PbBabyRemindShowMilestoneItemBinding) bindings[2];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (PbBabyRemindShowMilestoneItemBinding) bindings[3];
        this.setContainedBinding(this.mboundView12);
        this.tvTitle = (TextView) bindings[4];
        // Attaches this binding to the root view so the data binding library can look it up from
        // the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending data bit is dropped; no update is lost
            // because bit 2 alone still passes the mask 3 check.
            this.mDirtyFlags = 2L;
        }

        // The children are invalidated too, because their views are only refreshed through their
        // own dirty flags.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the children are asked afterwards, outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.mboundView12.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (25 == variableId) {
            this.setData((PBBabyRemindShow.MileStone) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable PBBabyRemindShow.MileStone data) {
        // Null is allowed; the next pass then gives null to both item bindings.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindShow.MileStone getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setData that
            // arrives during the pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PBBabyRemindShow.MileStoneItem dataItems1 = null;
        PBBabyRemindShow.MileStone data = this.mData;
        List<PBBabyRemindShow.MileStoneItem> dataItems = null;
        PBBabyRemindShow.MileStoneItem dataItems0 = null;
        // For example, after setData the flags are 1 and 1 & 3 = 1, while after invalidateAll they
        // are 2 and 2 & 3 = 2, so both cases recompute the items.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataItems = data.items;
            }

            if (dataItems != null) {
                // getFromList returns null when the index is past the end, so a one-item list
                // gives item 0 to the first child and null to the second.
                dataItems1 = getFromList(dataItems, 1);
                dataItems0 = getFromList(dataItems, 0);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView11.setMilestone(dataItems0);
            this.mboundView12.setMilestone(dataItems1);
        }

        // Runs each child's pending bindings within this pass, so the items just set show up in
        // the same frame.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbBabyRemindShowMilestoneBinding) DataBindingUtil.inflate(inflater, R.layout.pb_baby_remind_show_milestone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_show_milestone, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view, or one with a null tag,
        // throws instead of being bound as the wrong tree.
        if (!"layout/pb_baby_remind_show_milestone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PbBabyRemindShowMilestoneBinding(bindingComponent, view);
        }
    }
}
