/*
 * Gives typed access to the twenty-two slots of the user_activity_phone_login layout and applies
 * one fixed styling call to its tvLoginImmediately view. The static inflate methods either inflate
 * through DataBindingUtil or inflate the layout themselves and call bind. bind checks the root's
 * tag before it calls the constructor. The constructor casts each view out of the array that
 * mapBindings fills, using the slot numbers in sViewsWithIds, and then calls invalidateAll. The
 * dirty flag set there makes the first executeBindings pass run the styling call once, and the
 * lock keeps the flag's reads and writes atomic.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityPhoneLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 21 of the bindings array. Slots 0 and 1 have no entry, so
     * the root layout and tvLoginImmediately are located by their layout tags rather than by id.
     * Adding a view here needs a slot below the array size passed to mapBindings. Raising the
     * highest slot from 21 to 22 would need that size raised from 22 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.divider_2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_email_login, 5);
        sViewsWithIds.put(R.id.tv_email_login_hint, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_pass_code, 8);
        sViewsWithIds.put(R.id.tv_send_pass_code, 9);
        sViewsWithIds.put(R.id.tv_j_verification, 10);
        sViewsWithIds.put(R.id.cl_other_login_type, 11);
        sViewsWithIds.put(R.id.iv_user_login_qq, 12);
        sViewsWithIds.put(R.id.iv_user_login_wechat, 13);
        sViewsWithIds.put(R.id.iv_user_login_mail, 14);
        sViewsWithIds.put(R.id.tv_last_qq, 15);
        sViewsWithIds.put(R.id.tv_last_wechat, 16);
        sViewsWithIds.put(R.id.tv_last_mail, 17);
        sViewsWithIds.put(R.id.ll_policy, 18);
        sViewsWithIds.put(R.id.iv_agree_check, 19);
        sViewsWithIds.put(R.id.tv_user_service_agreement, 20);
        sViewsWithIds.put(R.id.tv_user_privacy, 21);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clOtherLoginType;
    @Nullable
    public final android.view.View divider1;
    @Nullable
    public final android.view.View divider2;
    @NonNull
    public final android.widget.EditText etPassCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivAgreeCheck;
    @NonNull
    public final android.widget.ImageView ivUserLoginMail;
    @NonNull
    public final android.widget.ImageView ivUserLoginQq;
    @NonNull
    public final android.widget.ImageView ivUserLoginWechat;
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
    public final android.widget.TextView tvJVerification;
    @NonNull
    public final android.widget.TextView tvLastMail;
    @NonNull
    public final android.widget.TextView tvLastQq;
    @NonNull
    public final android.widget.TextView tvLastWechat;
    @NonNull
    public final android.widget.TextView tvLoginImmediately;
    @NonNull
    public final com.ci123.common.countdown.CountDownView tvSendPassCode;
    @NonNull
    public final android.widget.TextView tvUserPrivacy;
    @NonNull
    public final android.widget.TextView tvUserServiceAgreement;

    /**
     * Always false, so a change to any observed field never triggers a rebind. Only invalidateAll
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for any variable id without storing anything. The layout has no variables, so
     * the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Holds a single dirty bit, 0x1. The initial all-bits value is overwritten with 1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Setting the flag happens under the lock, while requestRebind runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has taken and cleared the flag.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Takes a snapshot of the flags and zeroes them under one lock. An invalidateAll that races
     * with this pass is therefore either handled now or left set for the next pass, and never
     * dropped.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: constructor leaves flags at 1, this pass reads 1, and 1 & 0x1 = 1, so the style
        // is applied and the flags become 0. The next pass reads 0 and does nothing until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvLoginImmediately, "#cccccc,#cccccc,25,1");
        }
    }
    /**
     * Array size 22 covers slots 0 through 21. Each cast below reads the slot that sViewsWithIds
     * gave that id; for example, bindings[11] is the view with id cl_other_login_type. A wrong
     * slot or type here fails with a ClassCastException when the binding is built.
     */
    public UserActivityPhoneLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.clOtherLoginType = (android.support.constraint.ConstraintLayout) bindings[11];
        this.divider1 = (android.view.View) bindings[2];
        this.divider2 = (android.view.View) bindings[3];
        this.etPassCode = (android.widget.EditText) bindings[8];
        this.etPhone = (android.widget.EditText) bindings[7];
        this.ivAgreeCheck = (android.widget.ImageView) bindings[19];
        this.ivUserLoginMail = (android.widget.ImageView) bindings[14];
        this.ivUserLoginQq = (android.widget.ImageView) bindings[12];
        this.ivUserLoginWechat = (android.widget.ImageView) bindings[13];
        this.llPolicy = (android.widget.LinearLayout) bindings[18];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view. Clearing it leaves the view
        // with no tag.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvEmailLogin = (android.widget.TextView) bindings[5];
        this.tvEmailLoginHint = (android.widget.TextView) bindings[6];
        this.tvJVerification = (android.widget.TextView) bindings[10];
        this.tvLastMail = (android.widget.TextView) bindings[17];
        this.tvLastQq = (android.widget.TextView) bindings[15];
        this.tvLastWechat = (android.widget.TextView) bindings[16];
        this.tvLoginImmediately = (android.widget.TextView) bindings[1];
        // Same tag clearing as for the root, for the other view found by tag.
        this.tvLoginImmediately.setTag(null);
        this.tvSendPassCode = (com.ci123.common.countdown.CountDownView) bindings[9];
        this.tvUserPrivacy = (android.widget.TextView) bindings[21];
        this.tvUserServiceAgreement = (android.widget.TextView) bindings[20];
        // Links the root view to this binding, then marks everything dirty so the first pass
        // styles the view.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static UserActivityPhoneLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and construction both happen inside DataBindingUtil. With attachToRoot false,
        // the parent is used only for layout parameters.
        return android.databinding.DataBindingUtil.<UserActivityPhoneLoginBinding>inflate(inflater, com.ci123.pregnancy.R.layout.user_activity_phone_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityPhoneLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root has no layout parameters from a container. It
        // then goes through bind, which applies the tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.user_activity_phone_login, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityPhoneLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted. Any other tag,
        // including null, throws a RuntimeException that names the tag.
        if (!"layout/user_activity_phone_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityPhoneLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
