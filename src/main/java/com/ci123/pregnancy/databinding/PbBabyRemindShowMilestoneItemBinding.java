/*
 * Binds one milestone item layout, in which a constraint layout holds four views showing the
 * item's title, age text, description and image. setMilestone stores the item and sets dirty bit
 * 1, while invalidateAll sets bit 2, and both request a rebind. executeBindings clears the bits
 * under the lock and, when either bit is set, writes all four views together, using the platform
 * text adapter for the three texts and BindingAdapters.glideImageCorners5 for the image. The
 * layout has no includes and no views found only by id, so every view kept here apart from the
 * root receives a value.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class PbBabyRemindShowMilestoneItemBinding extends ViewDataBinding {
    /**
     * Both are null because this layout includes no other layouts and has no views that are
     * reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvBabyAction;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * May be null; a pass then writes null to all four views.
     */
    @Nullable
    private PBBabyRemindShow.MileStoneItem mMilestone;
    private long mDirtyFlags;

    public PbBabyRemindShowMilestoneItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        // Five slots: the root at 0, the title view at 1, the age text at 2, the description at 3
        // and the image at 4, as the casts below read them.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBabyAction = (TextView) bindings[1];
        this.tvBabyAction.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending data bit; bit 2 alone still passes the mask 3 check, so the
            // views are rewritten.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the dirty flags alone decide the result.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is handled; any other id returns false.
        if (44 == variableId) {
            this.setMilestone((PBBabyRemindShow.MileStoneItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The parent binding calls this from its own executeBindings with a list entry that may be
     * null; bit 1 makes the parent's following executeBindingsOn call rewrite the views.
     */
    public void setMilestone(@Nullable PBBabyRemindShow.MileStoneItem milestone) {
        this.mMilestone = milestone;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public PBBabyRemindShow.MileStoneItem getMilestone() {
        return this.mMilestone;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setMilestone that
            // arrives mid-pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String milestoneImage = null;
        String milestoneAgeStr = null;
        PBBabyRemindShow.MileStoneItem milestone = this.mMilestone;
        String milestoneTitle = null;
        String milestoneDesc = null;
        // The fields are read only when there is an item; if the item is null the locals stay
        // null.
        if ((dirtyFlags & 3L) != 0L && milestone != null) {
            milestoneAgeStr = milestone.ageStr;
            milestoneImage = milestone.image;
            milestoneTitle = milestone.title;
            milestoneDesc = milestone.desc;
        }

        // This check has no null test, so a null item still reaches the views; for example, a
        // fresh binding with no item has flags 2 and writes null to all four.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, milestoneAgeStr);
            TextViewBindingAdapter.setText(this.mboundView3, milestoneDesc);
            // The image URL goes through the app's own adapter, while the three texts use the
            // platform adapter.
            BindingAdapters.glideImageCorners5(this.mboundView4, milestoneImage);
            TextViewBindingAdapter.setText(this.tvBabyAction, milestoneTitle);
        }

    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PbBabyRemindShowMilestoneItemBinding) DataBindingUtil.inflate(inflater, R.layout.pb_baby_remind_show_milestone_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_show_milestone_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindShowMilestoneItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this item layout carries this tag; anything else throws.
        if (!"layout/pb_baby_remind_show_milestone_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PbBabyRemindShowMilestoneItemBinding(bindingComponent, view);
        }
    }
}
