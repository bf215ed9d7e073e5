/*
 * Turns the login-type selection layout into typed fields for its toolbar, text entries, image
 * entries and WeChat row, and binds no data variables. Every entry point, an inflate overload or
 * bind on an existing view, ends in the constructor. The constructor collects the views into a
 * ten-slot array and copies them into the fields. It then calls invalidateAll. The scheduled
 * executeBindings only clears the dirty flag, so callers set text, visibility and listeners on the
 * fields themselves.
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
 * Login type choice: one-tap login, phone, mail, QQ and WeChat, each with its "last used" mark.
 */
public class UserActivityLoginTypeSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so these
     * slots start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_j_verification, 2);
        sViewsWithIds.put(R.id.rl_wechat_login, 3);
        sViewsWithIds.put(R.id.iv_user_login_iphone, 4);
        sViewsWithIds.put(R.id.tv_last_iphone, 5);
        sViewsWithIds.put(R.id.iv_user_login_mail, 6);
        sViewsWithIds.put(R.id.tv_last_mail, 7);
        sViewsWithIds.put(R.id.iv_user_login_qq, 8);
        sViewsWithIds.put(R.id.tv_last_qq, 9);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivUserLoginIphone;
    @NonNull
    public final android.widget.ImageView ivUserLoginMail;
    @NonNull
    public final android.widget.ImageView ivUserLoginQq;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlWechatLogin;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvJVerification;
    @NonNull
    public final android.widget.TextView tvLastIphone;
    @NonNull
    public final android.widget.TextView tvLastMail;
    @NonNull
    public final android.widget.TextView tvLastQq;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserActivityLoginTypeSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 covers the root at slot 0 and the nine id-bearing views at slots 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        this.ivUserLoginIphone = (android.widget.ImageView) bindings[4];
        this.ivUserLoginMail = (android.widget.ImageView) bindings[6];
        this.ivUserLoginQq = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is located through the layout marker in its tag; clearing it afterwards leaves
        // no marker on the view.
        this.mboundView0.setTag(null);
        this.rlWechatLogin = (android.widget.RelativeLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvJVerification = (android.widget.TextView) bindings[2];
        this.tvLastIphone = (android.widget.TextView) bindings[5];
        this.tvLastMail = (android.widget.TextView) bindings[7];
        this.tvLastQq = (android.widget.TextView) bindings[9];
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here and means a full rebind; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
     * With no layout variables, every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * The 0 given to the superclass constructor registers no observable fields, so this switch has
     * no cases and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set concurrently is either
        // consumed now or kept for the next pass. Clearing them is this method's whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static UserActivityLoginTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityLoginTypeSelectBinding>inflate(inflater, R.layout.user_activity_login_type_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityLoginTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout_ attributes on the root element are ignored, then passes
     * through bind and its tag check.
     */
    @NonNull
    public static UserActivityLoginTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_login_type_select, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityLoginTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginTypeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, including one with a null tag, fails here with the
        // actual tag in the message.
        if (!"layout/user_activity_login_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityLoginTypeSelectBinding(bindingComponent, view);
    }
}
