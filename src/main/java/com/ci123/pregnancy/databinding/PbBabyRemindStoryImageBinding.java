/*
 * Binds a PBBabyRemindMilestone to a ConstraintLayout row that holds a tag label, a title, a
 * participant-count text and a RecyclerView. The static inflate and bind factories build an
 * instance over the layout's views. setMilestone stores the object, marks bit 0x1 dirty and asks
 * for a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears those bits
 * under the object's lock, reads the milestone's fields once and writes them to the three text
 * views. The RecyclerView is only exposed as a field and is never filled here.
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
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindMilestone;
import com.ci123.pregnancy.R;

public class PbBabyRemindStoryImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_gallay has no expression of its own, so it is located by id and put at slot 4 of the
        // array mapBindings returns; slots 0 to 3 are the views whose tags get cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_gallay, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGallay;
    @NonNull
    public final TextView tvJoinNum;
    @NonNull
    public final TextView tvTagName;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private PBBabyRemindMilestone mMilestone;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PbBabyRemindStoryImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns 5 slots, indexed the same way as sViewsWithIds
        // and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that carry bindings; rvGallay keeps its tag because it
        // was found by id.
        this.rootLayout.setTag(null);
        this.rvGallay = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvJoinNum = (TextView) bindings[3];
        this.tvJoinNum.setTag(null);
        this.tvTagName = (TextView) bindings[1];
        this.tvTagName.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 is not lost, because executeBindings
                // handles 0x1 and 0x2 alike through its 0x3 mask.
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
        // 44 is the only id accepted; any other id leaves the milestone untouched and returns
        // false.
        if (44 == variableId) {
            setMilestone((PBBabyRemindMilestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMilestone(@Nullable PBBabyRemindMilestone Milestone) {
        // Null is allowed: executeBindings then writes null texts, a transparent background and
        // "0" plus the suffix.
        this.mMilestone = Milestone;
        synchronized(this) {
            // Set under the same lock executeBindings reads and clears the bits under, so a set
            // racing with a rebind either lands in this pass or schedules the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public PBBabyRemindMilestone getMilestone() {
        return mMilestone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits in one locked step; a setMilestone arriving after this point
        // marks new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String milestoneTagColor = null;
        int milestoneNum = 0;
        java.lang.String milestoneTag = null;
        java.lang.String milestoneJoinNum = null;
        java.lang.String milestoneTitle = null;
        com.ci123.pb.babyremind.data.bean.PBBabyRemindMilestone milestone = mMilestone;
        int milestoneTagAgainColor = 0;

        // There is no per-field bit, so either flag recomputes every value from the single
        // milestone reference read above.
        if ((dirtyFlags & 0x3L) != 0) {
                if (milestone != null) {
                    // read milestone.listTag
                    milestoneTag = milestone.listTag;
                    // read milestone.listTagColor
                    milestoneTagColor = milestone.listTagColor;
                    // read milestone.num
                    milestoneNum = milestone.num;
                    // read milestone.title
                    milestoneTitle = milestone.title;
                }

                // read Color.parseColor(milestone.listTagColor)
                if (milestoneTagColor != null) {
                    try {
                        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; for a string
                        // like "#12" it throws, and the catch keeps color 0, which
                        // convertColorToDrawable turns into a fully transparent background. A null
                        // color skips parsing and also stays 0.
                        milestoneTagAgainColor = android.graphics.Color.parseColor(milestoneTagColor);
                    } catch (IllegalArgumentException e) {
                        milestoneTagAgainColor = 0;
                    }
                }
                // read (milestone.num) + '人参与'
                milestoneJoinNum = java.lang.String.valueOf(milestoneNum) + "人参与";
        }
        // With num 12 the count view shows "12" followed by the fixed suffix; with a null
        // milestone num stays 0 and the view shows "0" plus the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinNum, milestoneJoinNum);
            // The background goes on first, then the text; showTextViewHide is then handed the
            // same tag string so it sees the view already filled.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTagName, android.databinding.adapters.Converters.convertColorToDrawable(milestoneTagAgainColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, milestoneTag);
            com.ci123.recons.binding.BindingAdapters.showTextViewHide(this.tvTagName, milestoneTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, milestoneTitle);
        }
    }

    @NonNull
    public static PbBabyRemindStoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindStoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it if asked, and
        // returns this binding type for it.
        return (PbBabyRemindStoryImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pb_baby_remind_story_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbBabyRemindStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindStoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.pb_baby_remind_story_image, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindStoryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindStoryImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws
        // before any field is touched.
        if (!"layout/pb_baby_remind_story_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindStoryImageBinding(bindingComponent, view);
    }
}
