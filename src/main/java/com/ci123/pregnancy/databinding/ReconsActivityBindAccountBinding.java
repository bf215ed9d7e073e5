/*
 * Binds the account-binding screen to a UserController, filling the wechat, phone and QQ SetView
 * rows from the user's three ObservableField<String> values. A row shows the stored value with the
 * "_on" icon, or the not-bound label with the plain icon when the value is null or empty. Each
 * field is observed in its own local slot, so a change to it sets one dirty bit and schedules a
 * rebind. Replacing the user or invalidating sets bits shared by all rows, and executeBindings
 * clears the bits under the lock and refreshes only the rows whose mask matches.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.SetView;

public class ReconsActivityBindAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppToolBar barBind;
    @NonNull
    public final SetView bindPhone;
    @NonNull
    public final SetView bindQq;
    @NonNull
    public final SetView bindWechat;
    /**
     * Bits 1, 2 and 4 mark a change in the wechat, phone and QQ fields, bit 8 a new user and bit
     * 16 a full invalidation. The row masks 25, 26 and 28 each join one field bit with bits 8 and
     * 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private UserController mUser;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // bar_bind is found by its id rather than a binding tag and lands at index 4, after the
        // tagged views at 0 to 3. That is why the constructor leaves its tag alone.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bar_bind, 4);
    }

    public ReconsActivityBindAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable local-field slots, the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.barBind = (AppToolBar) bindings[4];
        this.bindPhone = (SetView) bindings[2];
        this.bindPhone.setTag(null);
        this.bindQq = (SetView) bindings[3];
        this.bindQq.setTag(null);
        this.bindWechat = (SetView) bindings[1];
        this.bindWechat.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every row mask, so this one assignment makes the next pass refresh
            // all three rows.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 87 is accepted and routed to setUser; any other id returns false.
        if (87 != variableId) {
            return false;
        }
        setUser((UserController) variable);
        return true;
    }

    /**
     * A null user is allowed; every field then reads as empty, and each row falls back to the
     * not-bound label and plain icon.
     */
    public void setUser(@Nullable UserController User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public UserController getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for wechat, 1 for phone and 2
        // for QQ. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUserGetBindWechat((ObservableField) object, fieldId);
            case 1:
                return onChangeUserGetBindPhone((ObservableField) object, fieldId);
            case 2:
                return onChangeUserGetBindQQ((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserGetBindWechat(ObservableField<String> UserGetBindWechat, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Only then is the
        // wechat bit marked, so the next pass redraws just that row.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserGetBindPhone(ObservableField<String> UserGetBindPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserGetBindQQ(ObservableField<String> UserGetBindQQ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the pending bits in one locked step, so a change arriving mid-pass
        // sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserController user = this.mUser;
        ObservableField<String> bindWechatField = null;
        ObservableField<String> bindPhoneField = null;
        ObservableField<String> bindQQField = null;
        String wechatValue = null;
        String phoneValue = null;
        String qqValue = null;
        boolean wechatEmpty = false;
        boolean phoneEmpty = false;
        boolean qqEmpty = false;
        Drawable wechatIcon = null;
        Drawable phoneIcon = null;
        Drawable qqIcon = null;
        String wechatText = null;
        String phoneText = null;
        String qqText = null;
        // 31 is the union of all five bits; if none is set, no value is recomputed.
        if ((31 & dirtyFlags) != 0) {
            // For example, a phone field change leaves the flags at 2. Then 25 & 2 and 28 & 2 are
            // both 0, so only the phone block runs, while a new user (8) or an invalidation (16)
            // runs all three blocks.
            if ((25 & dirtyFlags) != 0) {
                if (user != null) {
                    bindWechatField = user.getBindWechat();
                }
                // Replaces whatever slot 0 observed with the current user's wechat field, so after
                // setUser the new user's field is the one watched; a null field leaves the slot
                // empty.
                updateRegistration(0, bindWechatField);
                if (bindWechatField != null) {
                    wechatValue = bindWechatField.get();
                }
                // TextUtils.isEmpty is true for a null or zero-length string, so a missing user, a
                // missing field and an empty value all count as not bound.
                wechatEmpty = TextUtils.isEmpty(wechatValue);
                if ((25 & dirtyFlags) != 0) {
                    if (wechatEmpty) {
                        dirtyFlags = dirtyFlags | 64 | 65536;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 32768;
                    }
                }
                if (wechatEmpty) {
                    // The icon is resolved through the row view's own resources; the "_on"
                    // drawable is chosen when a value is present.
                    wechatIcon = getDrawableFromResource(this.bindWechat, R.drawable.ic_bind_wechat);
                } else {
                    wechatIcon = getDrawableFromResource(this.bindWechat, R.drawable.ic_bind_wechat_on);
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (user != null) {
                    bindPhoneField = user.getBindPhone();
                }
                updateRegistration(1, bindPhoneField);
                if (bindPhoneField != null) {
                    phoneValue = bindPhoneField.get();
                }
                phoneEmpty = TextUtils.isEmpty(phoneValue);
                if ((26 & dirtyFlags) != 0) {
                    if (phoneEmpty) {
                        dirtyFlags = dirtyFlags | 256 | 1024;
                    } else {
                        dirtyFlags = dirtyFlags | 128 | 512;
                    }
                }
                if (phoneEmpty) {
                    phoneIcon = getDrawableFromResource(this.bindPhone, R.drawable.ic_bind_phone);
                } else {
                    phoneIcon = getDrawableFromResource(this.bindPhone, R.drawable.ic_bind_phone_on);
                }
            }
            if ((28 & dirtyFlags) != 0) {
                if (user != null) {
                    bindQQField = user.getBindQQ();
                }
                updateRegistration(2, bindQQField);
                if (bindQQField != null) {
                    qqValue = bindQQField.get();
                }
                qqEmpty = TextUtils.isEmpty(qqValue);
                if ((28 & dirtyFlags) != 0) {
                    if (qqEmpty) {
                        dirtyFlags = dirtyFlags | 4096 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    }
                }
                if (qqEmpty) {
                    qqIcon = getDrawableFromResource(this.bindQq, R.drawable.ic_bind_qq);
                } else {
                    qqIcon = getDrawableFromResource(this.bindQq, R.drawable.ic_bind_qq_on);
                }
            }
        }
        // The texts are chosen outside the 31 block but under the same row masks. Whenever this
        // runs, phoneEmpty and phoneValue therefore hold the values computed above, not their
        // defaults.
        if ((26 & dirtyFlags) != 0) {
            if (phoneEmpty) {
                // An empty row shows the shared label_bind_not_already string; otherwise the row
                // shows the stored value itself.
                phoneText = this.bindPhone.getResources().getString(R.string.label_bind_not_already);
            } else {
                phoneText = phoneValue;
            }
        }
        if ((28 & dirtyFlags) != 0) {
            if (qqEmpty) {
                qqText = this.bindQq.getResources().getString(R.string.label_bind_not_already);
            } else {
                qqText = qqValue;
            }
        }
        if ((25 & dirtyFlags) != 0) {
            if (wechatEmpty) {
                wechatText = this.bindWechat.getResources().getString(R.string.label_bind_not_already);
            } else {
                wechatText = wechatValue;
            }
        }
        // Each row is written only when its mask is dirty, with the icon and text set together
        // through SetView's static setters so the pair stays in step.
        if ((26 & dirtyFlags) != 0) {
            SetView.setLeftIcon(this.bindPhone, phoneIcon);
            SetView.setRightText(this.bindPhone, phoneText);
        }
        if ((28 & dirtyFlags) != 0) {
            SetView.setLeftIcon(this.bindQq, qqIcon);
            SetView.setRightText(this.bindQq, qqText);
        }
        if ((25 & dirtyFlags) != 0) {
            SetView.setLeftIcon(this.bindWechat, wechatIcon);
            SetView.setRightText(this.bindWechat, wechatText);
        }
    }

    @NonNull
    public static ReconsActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsActivityBindAccountBinding) DataBindingUtil.inflate(inflater, R.layout.recons_activity_bind_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned binding's root is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.recons_activity_bind_account, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsActivityBindAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsActivityBindAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that reports the tag it
        // carries.
        if ("layout/recons_activity_bind_account_0".equals(view.getTag())) {
            return new ReconsActivityBindAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
