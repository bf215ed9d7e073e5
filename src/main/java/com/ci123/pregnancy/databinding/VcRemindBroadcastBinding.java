/*
 * Wraps an inflated vc_remind_broadcast tree and feeds the HomeBroadcast list from a
 * UserController into the MarqueeView through BindingAdapters.setBroadcast. The list sits inside
 * an ObservableField, so executeBindings registers a listener on that field under local id 0. When
 * the field reports a change, onFieldChange sets bit 0x1, and the library then schedules a rebind
 * that reads the list again. Bit 0x2 marks a new user and bit 0x4 a full invalidate. Any of the
 * three bits reruns the same read, register and apply step.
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
 * Broadcast bar: scrolls the user's broadcast titles (BR.user, userBroadcast observed); deleteImg
 * closes it.
 */
public class VcRemindBroadcastBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two image views are id-only, at slots 2 and 3; broadcastView is bound and takes slot
        // 1.
        sViewsWithIds.put(R.id.broadcast_img, 2);
        sViewsWithIds.put(R.id.delete_img, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView broadcastImg;
    @NonNull
    public final com.sunfusheng.marqueeview.MarqueeView broadcastView;
    @NonNull
    public final android.widget.ImageView deleteImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.ci123.recons.vo.user.UserController mUser;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VcRemindBroadcastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves one observable listener slot in the base class, used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // 4 slots: the root, broadcastView and the two images.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.broadcastImg = (android.widget.ImageView) bindings[2];
        this.broadcastView = (com.sunfusheng.marqueeview.MarqueeView) bindings[1];
        // Binding tags are cleared only on bound views: the marquee here and the root below.
        this.broadcastView.setTag(null);
        this.deleteImg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the field bit 0x1 and the user bit 0x2, so all three stay
                // distinct.
                mDirtyFlags = 0x4L;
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
        // Only BR.user is accepted, and other ids return false. A value that is not a
        // UserController throws ClassCastException.
        if (BR.user == variableId) {
            setUser((com.ci123.recons.vo.user.UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.ci123.recons.vo.user.UserController User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2: with a new user, the next pass fetches that user's broadcast field and
            // moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.user.UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the userBroadcast field registered in executeBindings.
            case 0 :
                return onChangeUserUserBroadcast((android.databinding.ObservableField<java.util.List<com.ci123.recons.vo.remind.HomeBroadcast>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserUserBroadcast(android.databinding.ObservableField<java.util.List<com.ci123.recons.vo.remind.HomeBroadcast>> UserUserBroadcast, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) dirties the
        // binding. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so a field change during the pass leaves bit 0x1
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.user.UserController user = mUser;
        android.databinding.ObservableField<java.util.List<com.ci123.recons.vo.remind.HomeBroadcast>> userUserBroadcast = null;
        java.util.List<com.ci123.recons.vo.remind.HomeBroadcast> userUserBroadcastGet = null;

        // 0x7 covers all three bits. Example: the list is replaced, the field fires BR._all, and
        // the flags become 0x1. Since 0x1 & 0x7 is nonzero, the list is fetched and the marquee is
        // reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if (user != null) {
                // read user.getUserBroadcast
                userUserBroadcast = user.getUserBroadcast();
            }
            // This runs even when user is null. Registering null drops the listener on any earlier
            // user's field, so that user can no longer dirty this binding.
            updateRegistration(0, userUserBroadcast);
            // A null user or a null field leaves the list null, and null is what setBroadcast then
            // receives.
            if (userUserBroadcast != null) {
                userUserBroadcastGet = userUserBroadcast.get();
            }
            com.ci123.recons.binding.BindingAdapters.setBroadcast(this.broadcastView, userUserBroadcastGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static VcRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<VcRemindBroadcastBinding>inflate(inflater, R.layout.vc_remind_broadcast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VcRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, then bind with its tag check.
        return bind(inflater.inflate(R.layout.vc_remind_broadcast, null, false), bindingComponent);
    }
    @NonNull
    public static VcRemindBroadcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VcRemindBroadcastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string throws RuntimeException.
        if (!"layout/vc_remind_broadcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcRemindBroadcastBinding(bindingComponent, view);
    }
}
