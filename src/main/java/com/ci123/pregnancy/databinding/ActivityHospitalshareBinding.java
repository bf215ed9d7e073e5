/*
 * Holds direct references to the views of the activity_hospitalshare layout and provides inflate
 * and bind factories that produce them. Every factory ends in either DataBindingUtil.inflate or
 * bind, and bind rejects a view whose tag does not match this layout before the constructor runs.
 * The constructor resolves the views once through mapBindings, replaces the layout tag on the
 * root, and marks the binding dirty. The layout declares no variables and no observed fields, so
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings sets and clears
 * one bit without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.weavey.loading.lib.LoadingLayout;

public class ActivityHospitalshareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to the slot mapBindings fills in the bindings array. Slot 0 is the
        // root, so these run from 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.mListView, 3);
        sViewsWithIds.put(R.id.commonLayout, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final RelativeLayout commonLayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView mListView;
    @NonNull
    public final AppToolBar toolBar;

    public ActivityHospitalshareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable fields to listen to, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[5];
        this.commonLayout = (RelativeLayout) bindings[4];
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.mListView = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root stops carrying it once this binding
        // owns the view.
        this.mboundView0.setTag(null);
        this.toolBar = (AppToolBar) bindings[1];
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this binding uses, so plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidateAll that arrives after
            // the clear is not erased by this pass. With no bound expressions, nothing follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityHospitalshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHospitalshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHospitalshareBinding>inflate(inflater, R.layout.activity_hospitalshare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHospitalshareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHospitalshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container supplies layout params. bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_hospitalshare, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHospitalshareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHospitalshareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with a RuntimeException
        // that names the tag found.
        if (!"layout/activity_hospitalshare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHospitalshareBinding(bindingComponent, view);
    }

}
