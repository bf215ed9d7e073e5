/*
 * Gives typed access to the views of the user_activity_phone_bind layout and applies one fixed
 * styling call to its tvLoginImmediately view. Every static inflate and bind method ends in the
 * constructor, either directly or through DataBindingUtil. The constructor takes each view from
 * the array that mapBindings fills, using the slot numbers in sViewsWithIds. Rendering follows a
 * dirty-flag cycle: invalidateAll sets bit 0 and asks for a rebind, and executeBindings clears the
 * flags under the same lock and styles the view only when that bit was set.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class UserActivityPhoneBindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 through 9 are filled by id.
     * Slots 0 and 1 have no entry here, so the root layout and tvLoginImmediately are found
     * through their layout tags instead. Every slot number must stay below the size 10 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.divider_2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_bind_warning, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_pass_code, 7);
        sViewsWithIds.put(R.id.tv_send_pass_code, 8);
        sViewsWithIds.put(R.id.tv_j_verification, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View divider1;
    @Nullable
    public final android.view.View divider2;
    @NonNull
    public final android.widget.EditText etPassCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBindWarning;
    @NonNull
    public final android.widget.TextView tvJVerification;
    @NonNull
    public final android.widget.TextView tvLoginImmediately;
    @NonNull
    public final com.ci123.common.countdown.CountDownView tvSendPassCode;

    /**
     * Returning false means no observed field ever asks for a rebind, so only invalidateAll sets
     * the dirty flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts every variable id and stores nothing, because this layout declares no variables to
     * bind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * Bit 0 is the only flag in use. The constructor's call to invalidateAll replaces the initial
     * all-bits value with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Copies and clears the flags in one locked step, so a concurrent invalidateAll is not lost.
     * It either lands before the copy and is handled in this pass, or lands after the reset and
     * marks the binding for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the copy is 1, and 1 & 0x1 is nonzero, so the style is applied.
        // A later pass with no new invalidation copies 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvLoginImmediately, "#cccccc,#cccccc,25,1");
        }
    }
    /**
     * mapBindings must run before any cast reads the array, and invalidateAll comes last so the
     * first pass finds every field assigned.
     */
    public UserActivityPhoneBindBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider1 = (android.view.View) bindings[2];
        this.divider2 = (android.view.View) bindings[3];
        this.etPassCode = (android.widget.EditText) bindings[7];
        this.etPhone = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvBindWarning = (android.widget.TextView) bindings[5];
        this.tvJVerification = (android.widget.TextView) bindings[9];
        this.tvLoginImmediately = (android.widget.TextView) bindings[1];
        this.tvLoginImmediately.setTag(null);
        this.tvSendPassCode = (com.ci123.common.countdown.CountDownView) bindings[8];
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static UserActivityPhoneBindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneBindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from it. When attachToRoot is
        // false, the parent only supplies layout parameters.
        return android.databinding.DataBindingUtil.<UserActivityPhoneBindBinding>inflate(inflater, com.ci123.pregnancy.R.layout.user_activity_phone_bind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityPhoneBindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneBindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters. The view then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.user_activity_phone_bind, null, false), bindingComponent);
    }
    @NonNull
    public static UserActivityPhoneBindBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityPhoneBindBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string. Any other view fails here with a
        // RuntimeException, including one whose tag is null.
        if (!"layout/user_activity_phone_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityPhoneBindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
