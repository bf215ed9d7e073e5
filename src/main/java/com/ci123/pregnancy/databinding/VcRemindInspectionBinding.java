/*
 * Shows one Inspection value: its name and showtime go into two text views, its day count and
 * hospital go through the project's BindingAdapters into two more, and its image goes into
 * contentImg. setInspection and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and, when bit 0x1 or 0x2 was
 * set, reads the fields once and writes all five views. analysisTxt is exposed by id only and gets
 * no value from the binding.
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

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Next prenatal check (BR.inspection): name, date, days left, hospital and the check picture; the
 * picture opens the check detail and analysisTxt the report reader.
 */
public class VcRemindInspectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only analysis_txt is found by id, in slot 6; slots 1 to 5 are the views written from the
        // inspection, located by their binding tags, so the array needs seven entries.
        sViewsWithIds.put(R.id.analysis_txt, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView analysisTxt;
    @NonNull
    public final com.ci123.recons.widget.AspectImageView contentImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.ci123.recons.vo.remind.Inspection mInspection;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindInspectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.analysisTxt = (android.widget.TextView) bindings[6];
        this.contentImg = (com.ci123.recons.widget.AspectImageView) bindings[5];
        this.contentImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, and since executeBindings tests against 0x3 this
                // bit alone makes it rewrite every view.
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
        if (BR.inspection == variableId) {
            // A value that is not an Inspection throws ClassCastException; null passes and resets
            // the views on the next pass.
            setInspection((com.ci123.recons.vo.remind.Inspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next executeBindings then writes the defaults described there.
     */
    public void setInspection(@Nullable com.ci123.recons.vo.remind.Inspection Inspection) {
        this.mInspection = Inspection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspection);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.Inspection getInspection() {
        return mInspection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.remind.Inspection inspection = mInspection;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views are filled. After setInspection alone they are 0x1, which gives 1 and also
        // fills them. Only a pass with no bit set skips the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults are used when inspection is null: null texts, hospital and image, and
            // day 0. The views are then overwritten instead of keeping an earlier inspection's
            // values.
            java.lang.String inspectionName = null;
            java.lang.String inspectionShowtime = null;
            int inspectionDay = 0;
            com.ci123.recons.vo.user.local.HospitalInfo inspectionHospital = null;
            java.lang.String inspectionImage = null;
            // Each field is read once into a local, and all five writes below use those locals.
            if (inspection != null) {
                // read inspection.name, inspection.showtime, inspection.day, inspection.hospital, inspection.image
                inspectionName = inspection.name;
                inspectionShowtime = inspection.showtime;
                inspectionDay = inspection.day;
                inspectionHospital = inspection.hospital;
                inspectionImage = inspection.image;
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inspectionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspectionShowtime);
            // Day count and hospital are passed to the project's BindingAdapters methods, so their
            // display format is decided there, not in this class.
            com.ci123.recons.binding.BindingAdapters.inspectionDay(this.mboundView3, inspectionDay);
            com.ci123.recons.binding.BindingAdapters.inspectionHospital(this.mboundView4, inspectionHospital);
            // The image string goes to glideImageCorners5 together with contentImg; a null image
            // is passed as is.
            com.ci123.recons.binding.BindingAdapters.glideImageCorners5(this.contentImg, inspectionImage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcRemindInspectionBinding>inflate(inflater, R.layout.vc_remind_inspection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_remind_inspection, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Besides a wrong layout, this also rejects a root this class has already bound, because
        // its constructor clears the root's tag.
        if (!"layout/vc_remind_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindInspectionBinding(bindingComponent, view);
    }
}
