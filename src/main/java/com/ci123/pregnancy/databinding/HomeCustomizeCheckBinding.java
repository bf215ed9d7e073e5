/*
 * Holds typed references to the home_customize_check layout: a LinearLayout root, an included
 * header_home_customize section bound as HeaderHomeCustomizeBinding, and two notice TextViews. The
 * constructor maps four slots, putting the header's binding in slot 1 and registering it as
 * observed field 0. This binding's own bit is 0x2, and a header notification sets 0x1.
 * Invalidation, the pending check and each binding pass are forwarded to the header so both stay
 * in step.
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
 * Binding for home_customize_check.
 */
public class HomeCustomizeCheckBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include on the root, index 0, puts the header binding in slot 1, leaving slots 2 and
        // 3 for the notice views.
        sIncludes.setIncludes(0, new String[] {"header_home_customize"}, new int[] {1}, new int[] {R.layout.header_home_customize});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_notice_time, 2);
        sViewsWithIds.put(R.id.txt_notice_content, 3);
    }
    // views
    @Nullable
    public final HeaderHomeCustomizeBinding layoutCheck;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtNoticeContent;
    @NonNull
    public final android.widget.TextView txtNoticeTime;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeCustomizeCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot is reserved here for the header binding registered below.
        super(bindingComponent, root, 1);
        // Four slots: the root, the header binding, the notice time and the notice content.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutCheck = (HeaderHomeCustomizeBinding) bindings[1];
        // Without this the header's changes would never reach onFieldChange as field 0.
        setContainedBinding(this.layoutCheck);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoticeContent = (android.widget.TextView) bindings[3];
        this.txtNoticeTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; the header's bit 0x1 is set only through
                // onChangeLayoutCheck.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included header also sets its own bit 0x1 and schedules a pass.
        layoutCheck.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work on either side returns true.
        if (layoutCheck.hasPendingBindings()) {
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
                // Case 0 is the only observed field: the header registered in the constructor.
                return onChangeLayoutCheck((HeaderHomeCustomizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCheck(HeaderHomeCustomizeBinding LayoutCheck, int fieldId) {
        // Other field ids from the header are declined and leave the flags unchanged.
        if (fieldId == com.ci123.pregnancy.BR._all) {
            synchronized(this) {
                    // Worked case: with no pending work the flags are 0, and a header notification
                    // makes them 0x1, so hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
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
        // Lets the header run its own pass, clearing its flags, inside this one.
        executeBindingsOn(layoutCheck);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HomeCustomizeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeCustomizeCheckBinding>inflate(inflater, R.layout.home_customize_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCustomizeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the marker check also applies to this path.
        return bind(inflater.inflate(R.layout.home_customize_check, null, false), bindingComponent);
    }
    @NonNull
    public static HomeCustomizeCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizeCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that prints the actual tag.
        if (!"layout/home_customize_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCustomizeCheckBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutCheck
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
