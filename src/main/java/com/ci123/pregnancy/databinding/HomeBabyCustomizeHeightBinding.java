/*
 * Holds typed references to the home_baby_customize_height layout: a LinearLayout root, an
 * included header bound as a HomeBabyCustomizeHeaderBinding, two TextViews and a LineChart. The
 * constructor maps five slots, with slot 1 holding the header's binding rather than a view, and
 * registers that binding as observed field 0. Two dirty bits are kept: 0x2 for this layout and 0x1
 * for a change reported by the header. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to the header as well.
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

import com.ci123.pregnancy.R;

/**
 * Binding for home_baby_customize_height.
 */
public class HomeBabyCustomizeHeightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares one include on the root (index 0), the header layout, whose binding goes into
        // slot 1; the view ids below then take slots 2 to 4.
        sIncludes.setIncludes(0, new String[] {"home_baby_customize_header"}, new int[] {1}, new int[] {R.layout.home_baby_customize_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_record, 2);
        sViewsWithIds.put(R.id.txt_no_record, 3);
        sViewsWithIds.put(R.id.lc_weight, 4);
    }
    // views
    @Nullable
    public final HomeBabyCustomizeHeaderBinding layoutHeader;
    @NonNull
    public final com.ci123.recons.ui.remind.view.LineChart lcWeight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtNoRecord;
    @NonNull
    public final android.widget.TextView txtRecord;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeBabyCustomizeHeightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observer slot, index 0, which setContainedBinding fills
        // below.
        super(bindingComponent, root, 1);
        // Size 5 covers slots 0 to 4: the root, the header binding, then three views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutHeader = (HomeBabyCustomizeHeaderBinding) bindings[1];
        // Makes the header report its changes here through onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutHeader);
        this.lcWeight = (com.ci123.recons.ui.remind.view.LineChart) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoRecord = (android.widget.TextView) bindings[3];
        this.txtRecord = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this layout itself; 0x1 stays reserved for header changes, as in the
                // flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both rebind on the next pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((HomeBabyCustomizeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(HomeBabyCustomizeHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-object notification dirties this binding; any other field id returns false
        // and changes nothing.
        if (fieldId == com.ci123.pregnancy.BR._all) {
            synchronized(this) {
                    // OR keeps earlier bits: after invalidateAll the flags are 0x2, and a header
                    // notification makes them 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the change counts, so it requests a rebind.
            return true;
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
        // Runs the header's pending bindings in this same pass, after this binding's own flags are
        // zeroed.
        executeBindingsOn(layoutHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeBabyCustomizeHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeBabyCustomizeHeightBinding>inflate(inflater, R.layout.home_baby_customize_height, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBabyCustomizeHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_baby_customize_height, null, false), bindingComponent);
    }
    @NonNull
    public static HomeBabyCustomizeHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeBabyCustomizeHeightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws before any mapping happens.
        if (!"layout/home_baby_customize_height_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBabyCustomizeHeightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
