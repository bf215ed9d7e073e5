/*
 * Keeps the nickname EditText in step with the nickname ObservableField of the bound
 * UserController. The toolbar and save views are exposed for use outside the binding. setUser and
 * changes to the observed field each set a dirty bit and ask for a rebind. executeBindings then
 * re-reads user.getNickname(), moves the field observer onto the current ObservableField and
 * writes its value to the EditText. Binding is one way: no listener here copies typed text back
 * into the field.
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
 * Binding for activity_changenickname: the nickname field follows the bound UserController's nickname.
 */
public class ActivityChangenicknameBinding extends ViewDataBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by tag, with their slots in the bindings array: the
     * toolbar in slot 2 and save in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.save, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, found by its binding tag; its text is the only value this binding writes.
     */
    @NonNull
    public final android.widget.EditText nickname;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    // variables
    @Nullable
    private com.ci123.recons.vo.user.UserController mUser;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangenicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which holds the nickname ObservableField.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 is nickname and 2 and 3 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (android.widget.EditText) bindings[1];
        // The tagged views have their tags cleared after mapping, while save and toolbar keep
        // theirs because they were found by id.
        this.nickname.setTag(null);
        this.save = (android.widget.TextView) bindings[3];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the 'null' flag, which the 0x7 mask in executeBindings still
                // catches, so all expressions are recomputed.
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
        // Accepts only the user id; any other id returns false so the caller knows the variable
        // was not used.
        if (com.ci123.pregnancy.BR.user == variableId) {
            setUser((com.ci123.recons.vo.user.UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user, marks bit 0x2, notifies observers of this binding and schedules a rebind. A
     * null user is allowed and later clears the text.
     */
    public void setUser(@Nullable com.ci123.recons.vo.user.UserController User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ci123.pregnancy.BR.user);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.user.UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nickname ObservableField registered in executeBindings.
                return onChangeUserGetNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetNickname(android.databinding.ObservableField<java.lang.String> UserGetNickname, int fieldId) {
        // Only a change reported with the id BR._all marks bit 0x1 and returns true; any other
        // field id is ignored and returns false.
        if (fieldId == com.ci123.pregnancy.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.user.UserController user = mUser;
        android.databinding.ObservableField<java.lang.String> userGetNickname = null;
        java.lang.String userGetNicknameGet = null;

        // The mask 0x7 covers the field, user and null bits, so any of them re-reads the whole
        // chain. For example, setUser(u) leaves the flags at 0x2, and 0x2 & 0x7 is non-zero, so
        // u.getNickname() is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (user != null) {
                    // read user.getNickname()
                    userGetNickname = user.getNickname();
                }
                // Moves the slot-0 listener onto the current field, or drops it when the user or
                // field is null, so changes to an old user's field stop arriving.
                updateRegistration(0, userGetNickname);
                // With a null user or field the text stays null and the EditText is set to null.
                if (userGetNickname != null) {
                    // read user.getNickname().get()
                    userGetNicknameGet = userGetNickname.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userGetNicknameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component and lets DataBindingUtil inflate and bind.
     */
    @NonNull
    public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangenicknameBinding>inflate(inflater, R.layout.activity_changenickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag in bind().
        return bind(inflater.inflate(R.layout.activity_changenickname, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangenicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangenicknameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, makes bind throw
        // RuntimeException.
        if (!"layout/activity_changenickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangenicknameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userGetNickname
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
