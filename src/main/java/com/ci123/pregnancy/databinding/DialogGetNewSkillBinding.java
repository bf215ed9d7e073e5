/*
 * Binds the new-skill dialog: the icon string is loaded into the image view through
 * BindingAdapters.glideUrl, the completed-baby string goes into a text view, and two layouts get a
 * fixed shape spec through BindingAdapters.diyShape. Each variable has its own dirty bit (0x1
 * icon, 0x2 completedBaby), and 0x4 means a full refresh. This lets executeBindings touch only the
 * views whose inputs changed. The fixed shapes are applied only on a full refresh, such as the one
 * the constructor triggers. The inflate and bind methods build the binding only for a view
 * carrying this layout's tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;

public class DialogGetNewSkillBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 5 to 9. Slots 1 to 4 hold the bound views and slot 0 the
        // root; their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 5);
        sViewsWithIds.put(R.id.record_time_txt, 6);
        sViewsWithIds.put(R.id.baby_birth_txt, 7);
        sViewsWithIds.put(R.id.complete_txt, 8);
        sViewsWithIds.put(R.id.decorView, 9);
    }
    // views
    @NonNull
    public final AppTextView babyBirthTxt;
    @NonNull
    public final AppImageView closeImg;
    @NonNull
    public final AppTextView completeTxt;
    @NonNull
    public final RelativeLayout dateRellyou;
    @NonNull
    public final RelativeLayout decorView;
    @NonNull
    public final AppImageView mienImg;
    @NonNull
    public final AppTextView recordTimeTxt;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    // variables
    @Nullable
    private String mIcon;
    @Nullable
    private String mCompletedBaby;
    /**
     * Bit 0x1 means the icon changed, 0x2 means the completed-baby text changed and 0x4 means a
     * full refresh. Starting at -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;
    // bound views without ids
    @NonNull
    private final com.ci123.common.flashy.AppTextView completedBabyTxt;

    public DialogGetNewSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, one for each index from 0 to 9 used below.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.babyBirthTxt = (AppTextView) bindings[7];
        this.closeImg = (AppImageView) bindings[5];
        this.completeTxt = (AppTextView) bindings[8];
        this.dateRellyou = (RelativeLayout) bindings[2];
        this.dateRellyou.setTag(null);
        this.decorView = (RelativeLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.completedBabyTxt = (AppTextView) bindings[4];
        this.completedBabyTxt.setTag(null);
        this.mienImg = (AppImageView) bindings[1];
        this.mienImg.setTag(null);
        this.recordTimeTxt = (AppTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept, but each update branch also tests 0x4, so the icon, the text
                // and both shapes are all redrawn.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts variable ids 37 and 21 as Strings; a non-null value of another type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (37 == variableId) {
                setIcon((String) variable);
            }
            else if (21 == variableId) {
                setCompletedBaby((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reloads the image but leaves the text and shapes alone.
     */
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public String getIcon() {
        return mIcon;
    }
    /**
     * Sets only bit 0x2, so the next pass rewrites only the completed-baby text.
     */
    public void setCompletedBaby(@Nullable String CompletedBaby) {
        this.mCompletedBaby = CompletedBaby;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getCompletedBaby() {
        return mCompletedBaby;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so this pass works on a single consistent snapshot of both
        // variables.
        java.lang.String icon = mIcon;
        java.lang.String completedBaby = mCompletedBaby;

        // The shapes are applied only on a full refresh; calling setIcon or setCompletedBaby alone
        // never reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
            BindingAdapters.diyShape(this.contentLayout, "#00000000,#F8F8F8,5,0");
        }
        // Mask 0x6 matches the text bit or a full refresh. For example, after only setIcon the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the text is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.completedBabyTxt, completedBaby);
        }
        // Mask 0x5 matches the icon bit or a full refresh. A null icon is passed to glideUrl as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.glideUrl(this.mienImg, icon);
        }
    }

    @NonNull
    public static DialogGetNewSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGetNewSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogGetNewSkillBinding>inflate(inflater, R.layout.dialog_get_new_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGetNewSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGetNewSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.dialog_get_new_skill, null, false), bindingComponent);
    }
    @NonNull
    public static DialogGetNewSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGetNewSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException reporting the tag it found unless the view carries this layout's
        // tag, so only this layout's views reach the constructor.
        if (!"layout/dialog_get_new_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGetNewSkillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): completedBaby
        flag 2 (0x4L): null
    flag mapping end*/
}
