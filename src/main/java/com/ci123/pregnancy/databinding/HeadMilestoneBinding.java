/*
 * Binds a milestone header layout to a MilestoneBrief and a count string. The brief supplies the
 * title, description, skill image, record view and get/upload state, and the count fills a
 * formatted total label. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 marks the brief, 0x2 the count and 0x4 a full refresh, so invalidateAll
 * redraws both groups. Instances come from the static inflate and bind methods, which check the
 * root tag before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;

public class HeadMilestoneBinding extends ViewDataBinding    {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // Views with no binding expressions are found by resource id and stored at indexes 8 to 11
        // of the bindings array; indexes 0 to 7 are the tagged views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.newest_txt, 9);
        sViewsWithIds.put(R.id.diver, 10);
        sViewsWithIds.put(R.id.hotest_txt, 11);
    }
    @NonNull
    public final AppTextView actionTxt;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View diver;
    @NonNull
    public final TextView hotestTxt;
    @NonNull
    public final AppImageView ivMemory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final AppTextView mboundView3;
    @NonNull
    private final AppTextView mboundView4;
    @NonNull
    private final AppTextView mboundView5;
    @NonNull
    public final TextView newestTxt;
    @NonNull
    public final AppTextView totalTxt;
    /**
     * Bitmask of pending work: 0x1 means the brief changed, 0x2 the count changed and 0x4 a full
     * refresh. It is read and written only inside synchronized(this), because setters and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags;
    public HeadMilestoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll below replaces it with 0x4, which still matches
        // both the 0x5 and 0x6 masks in executeBindings, so the first pass fills every view.
        this.mDirtyFlags = -1L;
        // A size of 12 covers indexes 0 through 11, which the casts below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actionTxt = (AppTextView) bindings[6];
        // Clears the binding marker tag the layout left on this view, once the view has been
        // captured.
        this.actionTxt.setTag(null);
        this.cardView = (CardView) bindings[8];
        this.diver = (View) bindings[10];
        this.hotestTxt = (TextView) bindings[11];
        this.ivMemory = (AppImageView) bindings[1];
        this.ivMemory.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newestTxt = (TextView) bindings[9];
        this.totalTxt = (AppTextView) bindings[7];
        this.totalTxt.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
    /**
     * Routes a variable id to its setter: 45 goes to the brief and 22 to the count. Any other id
     * returns false so the caller knows this layout has no such variable. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            this.setMilestoneBrief((com.ci123.recons.vo.remind.MilestoneBrief) variable);
        }
        else if (22 == variableId) {
            this.setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Nullable
    private com.ci123.recons.vo.remind.MilestoneBrief milestoneBrief;
    /**
     * The bit is set under the lock before the rebind request. A pass that is already running
     * either sees the new brief or leaves the bit for the next pass.
     */
    public void setMilestoneBrief(@Nullable com.ci123.recons.vo.remind.MilestoneBrief milestoneBrief) {
        this.milestoneBrief = milestoneBrief;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.MilestoneBrief getMilestoneBrief() {
        return this.milestoneBrief;
    }
    @Nullable
    private String count;
    /**
     * Sets only bit 0x2, so a count change rebuilds the total label and leaves the brief-driven
     * views alone.
     */
    public void setCount(@Nullable String count) {
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return this.count;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inputs are tracked. Changing fields inside the brief object does not
        // trigger a rebind; only calling setMilestoneBrief again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int actionTxtColor = 0;
        java.lang.String total = null;
        com.ci123.recons.vo.remind.MilestoneBrief milestoneBrief = null;
        boolean isGet = false;
        boolean isUpload = false;
        int mboundView2Visibility = 0;
        java.lang.String desc = null;
        java.lang.String actionTxtAndroidStringValue = null;
        int actionTxtVisibility = 0;
        java.lang.String mboundView4AndroidTextViewDataString = null;
        java.lang.String countjava = null;
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        milestoneBrief = this.milestoneBrief;
        countjava = this.count;

        // Mask 0x5 means the brief changed or a full refresh was requested.
        if ((( dirtyFlags & 0x5L) != 0)) {


                    // With a null brief, desc and title stay null and both booleans stay false.
                    // The header then shows the get_new_skill text in common_base color, keeps
                    // actionTxt visible and hides mboundView2.
                    if (milestoneBrief != null) {
                        desc = milestoneBrief.desc;
                        isGet = milestoneBrief.isGet;
                        isUpload = milestoneBrief.isUpload;
                        mboundView4AndroidTextViewDataString = milestoneBrief.title;
                    }
                if((dirtyFlags & 0x5L) != 0) {
                        if(isGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                }
                // Example: isGet true and isUpload true give white upload_souvenir text that is
                // GONE, while mboundView2 becomes VISIBLE. isGet true and isUpload false show that
                // same white text.
                if((dirtyFlags & 0x5L) != 0) {
                        if(isUpload) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            // read isGet ? @color/white : @color/common_base
            actionTxtColor = isGet ? getColorFromResource(this.actionTxt, R.color.white) : getColorFromResource(this.actionTxt, R.color.common_base);
            // read isGet ? @string/upload_souvenir : @string/get_new_skill
            actionTxtAndroidStringValue = isGet ? actionTxt.getResources().getString(R.string.upload_souvenir) : actionTxt.getResources().getString(R.string.get_new_skill);
            // read isGet ? View.VISIBLE : View.GONE
            mboundView2Visibility = isGet ? View.VISIBLE : View.GONE;
            // read isUpload ? View.GONE : View.VISIBLE
            actionTxtVisibility = isUpload ? View.GONE : View.VISIBLE;
        }
        // Mask 0x6 means the count changed or a full refresh was requested. The count string is
        // passed as the format argument of label_new_mm, even when it is null.
        if ((( dirtyFlags & 0x6L) != 0)) {


                // read @string/label_new_mm
                total = totalTxt.getResources().getString(R.string.label_new_mm, countjava);
        }

        // View writes use the same masks as the reads above. A count-only change (0x2) therefore
        // skips every brief-driven view.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionTxt, actionTxtAndroidStringValue);
            this.actionTxt.setTextColor(actionTxtColor);
            this.actionTxt.setVisibility(actionTxtVisibility);
            // milestoneSkillImg and milestoneRecord receive the brief as it stands, null included.
            com.ci123.recons.binding.BindingAdapters.milestoneSkillImg(this.ivMemory, milestoneBrief);
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.ci123.recons.binding.BindingAdapters.milestoneRecord(this.mboundView3, milestoneBrief);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidTextViewDataString);
            TextViewBindingAdapter.setText(this.mboundView5, desc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.totalTxt, total);
        }
    }
    @NonNull
    public static HeadMilestoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMilestoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeadMilestoneBinding>inflate(inflater, R.layout.head_milestone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadMilestoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMilestoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.head_milestone, null, false), bindingComponent);
    }
    @NonNull
    public static HeadMilestoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMilestoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from any other layout fails here
        // with a RuntimeException rather than with a bad cast inside the constructor.
        if (!"layout/head_milestone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMilestoneBinding(bindingComponent, view);
    }
   
}
