/*
 * Binds one milestone object to a row that holds an image and a title. setMilestone stores the
 * object, marks bit 0x1, notifies property id 44 and schedules a rebind, while the constructor's
 * invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the flags under the lock
 * and clears them. When either bit is set, it reads image and title from the current milestone and
 * passes the image string to glideUrl and the title to setText.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;

public class BabyItemLandmarkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is reached by id alone, so all three slots come from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imgShow;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.baby.Milestone mMilestone;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public BabyItemLandmarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the image at 1 and the title at 2; each has its tag cleared
        // once mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgShow = (android.widget.ImageView) bindings[1];
        this.imgShow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It overwrites rather than ORs, so a pending
                // milestone bit is folded into it, and executeBindings treats both bits alike
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the one setMilestone notifies with; any other id changes nothing and returns
        // false.
        if (44 == variableId) {
            setMilestone((com.ci123.recons.vo.remind.baby.Milestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMilestone(@Nullable com.ci123.recons.vo.remind.baby.Milestone Milestone) {
        // The reference is kept as given. onFieldChange returns false, so later edits to the
        // milestone's fields show only after another setMilestone or invalidateAll.
        this.mMilestone = Milestone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.baby.Milestone getMilestone() {
        return mMilestone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zeroing happen together, so a setMilestone arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String milestoneImage = null;
        com.ci123.recons.vo.remind.baby.Milestone milestone = mMilestone;
        java.lang.String milestoneTitle = null;

        // The mask covers both bits. setMilestone(m) gives 0x1, and 0x1 & 0x3 = 1, so the row
        // refreshes; a new or invalidated binding gives 0x2, and 0x2 & 0x3 = 2, with the same
        // result.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null milestone leaves image and title null. Both views are still updated, with
                // nulls, rather than keeping the previous row's content.
                if (milestone != null) {
                    // read milestone.image
                    milestoneImage = milestone.image;
                    // read milestone.title
                    milestoneTitle = milestone.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to glideUrl even when it is null.
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.imgShow, milestoneImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, milestoneTitle);
        }
    }
    @NonNull
    public static BabyItemLandmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyItemLandmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BabyItemLandmarkBinding)DataBindingUtil.<BabyItemLandmarkBinding>inflate(inflater, R.layout.baby_item_landmark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BabyItemLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyItemLandmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.baby_item_landmark, null, false), bindingComponent);
    }
    @NonNull
    public static BabyItemLandmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyItemLandmarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/baby_item_landmark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BabyItemLandmarkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): milestone
        flag 1 (0x2L): null
    flag mapping end*/
}
