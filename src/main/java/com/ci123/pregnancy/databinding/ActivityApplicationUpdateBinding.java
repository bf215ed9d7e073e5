/*
 * Binds the views of the application-update screen and gives the download row its gradient shape.
 * The static id table tells mapBindings which slot of a nine-entry array each view goes into, and
 * the constructor copies every slot into a final field. Pending work is one bit in mDirtyFlags,
 * guarded by the object's lock. invalidateAll sets it and requests a rebind; executeBindings reads
 * and clears it and, if it was set, styles the row. The static inflate and bind overloads create
 * instances, and those given no component use DataBindingUtil's default one.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class ActivityApplicationUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. Slot 0 is the root, and slot 1, the download row, has no
     * entry here. For example R.id.tv_apk_size maps to 5, so bindings[5] becomes tvApkSize.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.tv_current_status, 3);
        sViewsWithIds.put(R.id.tv_apk_version, 4);
        sViewsWithIds.put(R.id.tv_apk_size, 5);
        sViewsWithIds.put(R.id.tv_apk_update_time, 6);
        sViewsWithIds.put(R.id.tv_apk_update_info, 7);
        sViewsWithIds.put(R.id.tv_login_wechat, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view that executeBindings writes to.
     */
    @NonNull
    public final android.widget.RelativeLayout rlToDownload;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvApkSize;
    @NonNull
    public final android.widget.TextView tvApkUpdateInfo;
    @NonNull
    public final android.widget.TextView tvApkUpdateTime;
    @NonNull
    public final android.widget.TextView tvApkVersion;
    @NonNull
    public final android.widget.TextView tvCurrentStatus;
    @NonNull
    public final android.widget.TextView tvLoginWechat;
    // runtime
    // 1 = first mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 9 slots and each is cast to its field's type, so a layout whose view under
     * a mapped id has another class fails here with ClassCastException. Before invalidateAll runs,
     * mDirtyFlags is still -1 with all bits set, so the binding already counts as pending.
     */
    public ActivityApplicationUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the bound download row get their tag reset; views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.rlToDownload = (RelativeLayout) bindings[1];
        this.rlToDownload.setTag(null);
        this.toolBar = (Toolbar) bindings[2];
        this.tvApkSize = (TextView) bindings[5];
        this.tvApkUpdateInfo = (TextView) bindings[7];
        this.tvApkUpdateTime = (TextView) bindings[6];
        this.tvApkVersion = (TextView) bindings[4];
        this.tvCurrentStatus = (TextView) bindings[3];
        this.tvLoginWechat = (TextView) bindings[8];
        setRootTag(root);
        // Called last, once every field is assigned, because the pass it queues reads
        // rlToDownload.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only bit executeBindings tests. Calling it again before a pass only sets
     * the same bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * No variable is kept: the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock and then used outside it, so an invalidateAll
     * made during the pass leaves its bit for the next pass. Only invalidateAll sets bit 0x1, so
     * the gradient is applied once per invalidation, from a fixed spec string.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.ci123.kotlin.binding.KotlinBindingAdapters.diyLinearGradientShape(this.rlToDownload, "#ACE29E,#71E1C3,25");
        }
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityApplicationUpdateBinding>inflate(inflater, R.layout.activity_application_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters. It then checks the
     * tag and wraps the view through bind.
     */
    @NonNull
    public static ActivityApplicationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_application_update, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplicationUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root tag or any other string throws, and the message shows the tag that was found. A
     * match builds a new binding on each call.
     */
    @NonNull
    public static ActivityApplicationUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_application_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationUpdateBinding(bindingComponent, view);
    }
}
