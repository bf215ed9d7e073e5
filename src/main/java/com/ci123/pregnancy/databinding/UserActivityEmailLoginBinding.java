/*
 * Holds typed references to the email login screen's views and styles its login-immediately button
 * once. The constructor or a static inflate/bind factory maps the view tree into a 14-slot array
 * and assigns the fields. The mDirtyFlags field is read and cleared under the instance lock;
 * invalidateAll sets bit 0, and executeBindings applies the shape only while that bit is set. No
 * variables or observable fields exist, so rebinding happens only when invalidated.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityEmailLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included sub-layouts need their own binding objects.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 2 to 13; slots 0 and 1 (root and
        // tvLoginImmediately) come from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.divider_2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_email_login, 5);
        sViewsWithIds.put(R.id.tv_email_login_hint, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.tv_forget_password, 9);
        sViewsWithIds.put(R.id.ll_policy, 10);
        sViewsWithIds.put(R.id.iv_agree_check, 11);
        sViewsWithIds.put(R.id.tv_user_service_agreement, 12);
        sViewsWithIds.put(R.id.tv_user_privacy, 13);
    }
    // views
    @Nullable
    public final android.view.View divider1;
    @Nullable
    public final android.view.View divider2;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivAgreeCheck;
    @NonNull
    public final android.widget.LinearLayout llPolicy;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvEmailLogin;
    @NonNull
    public final android.widget.TextView tvEmailLoginHint;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvLoginImmediately;
    @NonNull
    public final android.widget.TextView tvUserPrivacy;
    @NonNull
    public final android.widget.TextView tvUserServiceAgreement;

    /**
     * All bits set at start, so hasPendingBindings is true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public UserActivityEmailLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots, indices 0 to 13, in one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.divider1 = (android.view.View) bindings[2];
        this.divider2 = (android.view.View) bindings[3];
        this.etEmail = (android.widget.EditText) bindings[7];
        this.etPassword = (android.widget.EditText) bindings[8];
        this.ivAgreeCheck = (android.widget.ImageView) bindings[11];
        this.llPolicy = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag on tagged views once mapped; id-only views are left untouched.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvEmailLogin = (android.widget.TextView) bindings[5];
        this.tvEmailLoginHint = (android.widget.TextView) bindings[6];
        this.tvForgetPassword = (android.widget.TextView) bindings[9];
        this.tvLoginImmediately = (android.widget.TextView) bindings[1];
        this.tvLoginImmediately.setTag(null);
        this.tvUserPrivacy = (android.widget.TextView) bindings[13];
        this.tvUserServiceAgreement = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Sets bit 0 and schedules a pass so the button shape appears after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidating assigns it directly.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared; any id and value are ignored and true is returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent invalidateAll from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The whole style is one comma-separated string read by the adapter; only
            // tvLoginImmediately is styled here.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvLoginImmediately, "#cccccc,#cccccc,25,1");
        }
    }

    @NonNull
    public static UserActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding, attaching only if
        // attachToRoot is true.
        return (UserActivityEmailLoginBinding)android.databinding.DataBindingUtil
            .<UserActivityEmailLoginBinding>inflate(inflater, R.layout.user_activity_email_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEmailLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.user_activity_email_login, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityEmailLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEmailLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag string by throwing a
        // RuntimeException that includes the actual tag.
        if (!"layout/user_activity_email_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityEmailLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
