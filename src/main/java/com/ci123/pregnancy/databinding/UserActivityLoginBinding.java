/*
 * Maps the login screen's view tree into typed fields and gives the WeChat login row its gradient
 * background. Construction goes through a static inflate/bind factory, fills a 7-slot array,
 * assigns the fields and invalidates. The mDirtyFlags field, guarded by the instance lock,
 * connects invalidateAll, hasPendingBindings and executeBindings; the gradient is applied only on
 * a pass where bit 0 is set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included sub-layouts need bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6; slot 0 (root) and slot 1 (rlWechatLogin) are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_more_login_type, 4);
        sViewsWithIds.put(R.id.tv_last_login, 5);
        sViewsWithIds.put(R.id.tv_login_wechat, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlWechatLogin;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvLastLogin;
    @NonNull
    public final android.widget.TextView tvLoginWechat;
    @NonNull
    public final android.widget.TextView tvMoreLoginType;

    /**
     * Starts with all bits set, so a binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public UserActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots, indices 0 to 6, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivLogo = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlWechatLogin = (android.widget.RelativeLayout) bindings[1];
        // The binding tag is cleared once the view is mapped.
        this.rlWechatLogin.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvLastLogin = (android.widget.TextView) bindings[5];
        this.tvLoginWechat = (android.widget.TextView) bindings[6];
        this.tvMoreLoginType = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks bit 0 and schedules the first pass that draws the gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist; any id and value are accepted and ignored.
            return true;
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
            // Snapshot-and-clear under the lock so a concurrent invalidateAll schedules a new pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The gradient style is a single comma-separated string read by the adapter.
                com.ci123.kotlin.binding.KotlinBindingAdapters.diyLinearGradientShape(this.rlWechatLogin, "#ACE29E,#71E1C3,25");
        }
    }

    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root via DataBindingUtil and returns the binding; attaches only when
        // attachToRoot is true.
        return (UserActivityLoginBinding)android.databinding.DataBindingUtil
            .<UserActivityLoginBinding>inflate(inflater, R.layout.user_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.user_activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the root view was not inflated from
        // this layout.
        if (!"layout/user_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
