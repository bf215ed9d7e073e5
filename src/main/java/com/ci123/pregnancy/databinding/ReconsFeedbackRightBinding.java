/*
 * Shows one Message and the current user's avatar in the recons_feedback_right layout: the message
 * value goes to a TextView and the avatar URL string to a CircleImageView through
 * BindingAdapters.avatar. setFeedbackRight and setUser each set their own dirty bit and request a
 * rebind; the avatar is an ObservableField registered as observed field 0, so setting a new avatar
 * value sets bit 0x1 through onFieldChange. executeBindings reads and clears all bits under the
 * lock, re-registers the avatar field of the current user, and writes both views whenever any of
 * the four bits is set. The inflate and bind overloads build the tree and reach the constructor,
 * which starts with a full invalidation.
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
 * Own message of the feedback chat (BR.feedbackRight) with the user's avatar (BR.user, avatar observed).
 */
public class ReconsFeedbackRightBinding extends ViewDataBinding {

    /**
     * No included layouts or id lookups, so mapBindings returns only the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the avatar URL through BindingAdapters.avatar, not a direct image set.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    // variables
    @Nullable
    private com.ci123.pregnancy.bean.Message mFeedbackRight;
    /**
     * Only its getAvatar field is read; the controller is not observed itself, so swapping users
     * needs setUser.
     */
    @Nullable
    private com.ci123.recons.vo.user.UserController mUser;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReconsFeedbackRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field slot, used by updateRegistration(0, ...) for the
        // user's avatar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        // Marker tags are cleared once the root, TextView and image view are held in fields.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; 0x1 is the avatar, 0x2 feedbackRight, 0x4 user,
                // and the pass mask 0xf covers all four.
                mDirtyFlags = 0x8L;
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
        // Two ids are handled; any other returns false, and a value of the wrong type fails its
        // cast with a ClassCastException.
        if (BR.feedbackRight == variableId) {
            setFeedbackRight((com.ci123.pregnancy.bean.Message) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.ci123.recons.vo.user.UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackRight(@Nullable com.ci123.pregnancy.bean.Message FeedbackRight) {
        this.mFeedbackRight = FeedbackRight;
        synchronized(this) {
            // Only bit 0x2 is set, but since the pass tests the combined mask, the avatar is also
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackRight);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.pregnancy.bean.Message getFeedbackRight() {
        return mFeedbackRight;
    }

    public void setUser(@Nullable com.ci123.recons.vo.user.UserController User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 triggers the pass, which then moves the avatar registration to the new
            // user's field.
            mDirtyFlags |= 0x4L;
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
            // Slot 0 is the only observed field, the avatar ObservableField registered in
            // executeBindings.
            case 0 :
                return onChangeUserAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAvatar(android.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
        // A set on an ObservableField notifies with BR._all; when this returns true the library
        // requests a rebind, and other field ids are ignored.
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
        // Flags are taken and cleared atomically, so an avatar change arriving mid-pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.pregnancy.bean.Message feedbackRight = mFeedbackRight;
        com.ci123.recons.vo.user.UserController user = mUser;
        // Stays null when no user is set, which drops any earlier registration at
        // updateRegistration.
        android.databinding.ObservableField<java.lang.String> userAvatar = null;
        java.lang.String userAvatarGet = null;

        // Example: user.getAvatar().set(url) sets 0x1 through onChangeUserAvatar; 0x1 & 0xf is
        // nonzero, so this block reruns and the image gets the new url.
        if ((dirtyFlags & 0xfL) != 0) {
            if (user != null) {
                // read user.getAvatar
                userAvatar = user.getAvatar();
            }
            // Registration happens on every pass, so it always follows the current user's avatar
            // field and stops listening to a replaced one.
            updateRegistration(0, userAvatar);
            if (userAvatar != null) {
                userAvatarGet = userAvatar.get();
            }
            java.lang.String feedbackRightValue = null;
            if (feedbackRight != null) {
                // read feedbackRight.value
                feedbackRightValue = feedbackRight.getValue();
            }
            // A null message gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackRightValue);
            // The adapter is called even when userAvatarGet is null, that is with no user or an
            // empty field.
            com.ci123.recons.binding.BindingAdapters.avatar(this.mboundView2, userAvatarGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ReconsFeedbackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReconsFeedbackRightBinding>inflate(inflater, R.layout.recons_feedback_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then applies the tag check.
        return bind(inflater.inflate(R.layout.recons_feedback_right, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFeedbackRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFeedbackRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's root tag, null included, are refused with a
        // RuntimeException.
        if (!"layout/recons_feedback_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFeedbackRightBinding(bindingComponent, view);
    }
}
