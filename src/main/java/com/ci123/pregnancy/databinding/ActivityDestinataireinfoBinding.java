/*
 * Keeps the name, phone and address views of the activity_destinataireinfo layout in step with the
 * address held by a UserController. setUser stores the controller, sets a dirty bit and schedules
 * a pass. executeBindings reads user.getAddress() and registers for changes on six
 * StickObservableField values. A later change to any of those fields arrives through
 * onFieldChange, which maps it to its own dirty bit, and the next pass updates only the views
 * whose masks match. The text in txtAddress is built by joining four fields, so a change to any
 * one of them rewrites the whole string. All dirty state lives in mDirtyFlags and is read and
 * written under the object's lock.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.StickObservableField;

public class ActivityDestinataireinfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final EditText edtName;

    public final EditText edtPhone;

    public final LinearLayout llPickDetailAddress;

    @NonNull
    private final LinearLayout mboundView0;

    public final AppToolBar toolbar;

    public final TextView tvSave;

    public final AppTextView txtAddress;

    @Nullable
    private UserController mUser;

    /**
     * Bit map: 0x1 name, 0x2 cityName, 0x4 address, 0x8 areaName, 0x10 provinceName, 0x20 phone,
     * 0x40 a new user, 0x80 invalidateAll. The starting value -1 sets them all until the
     * constructor's invalidateAll leaves only 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id; edtName, txtAddress and edtPhone in slots 1 to 3
        // are found by their tags and then have those tags cleared.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_pick_detail_address, 5);
        sViewsWithIds.put(R.id.tv_save, 6);

    }

    public ActivityDestinataireinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observed local fields, ids 0 to 5, which match the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 6);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtName = (EditText) bindings[1];
        this.edtName.setTag(null);
        this.edtPhone = (EditText) bindings[3];
        this.edtPhone.setTag(null);
        this.llPickDetailAddress = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (AppToolBar) bindings[4];
        this.tvSave = (TextView) bindings[6];
        this.txtAddress = (AppTextView) bindings[2];
        this.txtAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 falls inside every mask that executeBindings tests (0xff, 0xc1, 0xde, 0xe0), so
            // a full invalidation refreshes all three bound views.
            mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 87 is the only one this binding routes, to setUser; any other id returns false and
        // nothing is stored.
        if (87 == variableId) {
            setUser((UserController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null controller is allowed; the next pass then finds no address, drops every field
     * registration, and sets the views to null text.
     */
    public void setUser(@Nullable UserController User) {
        this.mUser = User;
        synchronized (this) {
            // 0x40 is part of every view mask, so replacing the user refreshes all views and
            // re-registers on the new address's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the local field id that executeBindings passed to
        // updateRegistration, so a change is routed to the dirty bit of that field.
        switch (localFieldId) {
            case 0 :
                return onChangeUserGetAddressName((StickObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserGetAddressCityName((StickObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUserGetAddressAddress((StickObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUserGetAddressAreaName((StickObservableField<String>) object, fieldId);
            case 4 :
                return onChangeUserGetAddressProvinceName((StickObservableField<String>) object, fieldId);
            case 5 :
                return onChangeUserGetAddressPhone((StickObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetAddressName(StickObservableField<String> UserGetAddressName, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; a change reported with any other id is
        // ignored and returns false. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressCityName(StickObservableField<String> UserGetAddressCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressAddress(StickObservableField<String> UserGetAddressAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressAreaName(StickObservableField<String> UserGetAddressAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressProvinceName(StickObservableField<String> UserGetAddressProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressPhone(StickObservableField<String> UserGetAddressPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a field change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetAddressNameGet = null;
        java.lang.String userGetAddressPhoneGet = null;
        com.ci123.recons.vo.user.memory.AddressInfoObserve userGetAddress = null;
        java.lang.String userGetAddressAddressGet = null;
        java.lang.String userGetAddressAreaNameGet = null;
        java.lang.String userGetAddressProvinceNameGet = null;
        java.lang.String userGetAddressCityNameGet = null;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressCityName = null;
        java.lang.String userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaNameUserGetAddressAddressJavaLangString = null;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressPhone = null;
        java.lang.String userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaName = null;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressName = null;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressAddress = null;
        java.lang.String userGetAddressProvinceNameUserGetAddressCityName = null;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressProvinceName = null;
        com.ci123.recons.vo.user.UserController user = mUser;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> userGetAddressAreaName = null;

        // 0xff covers all eight bits, so the address is read whenever any view needs refreshing.
        if ((dirtyFlags & 0xffL) != 0) {


                // When user is null, every field below stays null, each updateRegistration drops
                // the old listener, and the views receive null text.
                if (user != null) {
                    // read user.getAddress()
                    userGetAddress = user.getAddress();
                }
            // 0xc1 is 0x80 or 0x40 or 0x1, so edtName is refreshed on a full invalidation, a new
            // user, or a change to the name field only.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (userGetAddress != null) {
                        // read user.getAddress().name
                        userGetAddressName = userGetAddress.name;
                    }
                    // Registration comes before the read, so the binding watches whatever field
                    // object the current address holds, including a replacement.
                    updateRegistration(0, userGetAddressName);


                    if (userGetAddressName != null) {
                        // read user.getAddress().name.get()
                        userGetAddressNameGet = userGetAddressName.get();
                    }
            }
            // 0xde is 0x80 + 0x40 + 0x10 + 0x8 + 0x4 + 0x2, so a change to province, city, area or
            // street field, a new user or a full invalidation rebuilds the joined address text.
            if ((dirtyFlags & 0xdeL) != 0) {


                    if (userGetAddress != null) {
                        // read user.getAddress().cityName
                        userGetAddressCityName = userGetAddress.cityName;
                        // read user.getAddress().address
                        userGetAddressAddress = userGetAddress.address;
                        // read user.getAddress().areaName
                        userGetAddressAreaName = userGetAddress.areaName;
                        // read user.getAddress().provinceName
                        userGetAddressProvinceName = userGetAddress.provinceName;
                    }
                    // All four parts are registered together because txtAddress depends on each
                    // one, and a change to any of them flags the same view.
                    updateRegistration(1, userGetAddressCityName);
                    updateRegistration(2, userGetAddressAddress);
                    updateRegistration(3, userGetAddressAreaName);
                    updateRegistration(4, userGetAddressProvinceName);


                    if (userGetAddressCityName != null) {
                        // read user.getAddress().cityName.get()
                        userGetAddressCityNameGet = userGetAddressCityName.get();
                    }
                    if (userGetAddressAddress != null) {
                        // read user.getAddress().address.get()
                        userGetAddressAddressGet = userGetAddressAddress.get();
                    }
                    if (userGetAddressAreaName != null) {
                        // read user.getAddress().areaName.get()
                        userGetAddressAreaNameGet = userGetAddressAreaName.get();
                    }
                    if (userGetAddressProvinceName != null) {
                        // read user.getAddress().provinceName.get()
                        userGetAddressProvinceNameGet = userGetAddressProvinceName.get();
                    }


                    // read user.getAddress().provinceName.get() + user.getAddress().cityName.get()
                    userGetAddressProvinceNameUserGetAddressCityName = (userGetAddressProvinceNameGet) + (userGetAddressCityNameGet);


                    // read (user.getAddress().provinceName.get() + user.getAddress().cityName.get()) + (user.getAddress().areaName.get())
                    userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaName = (userGetAddressProvinceNameUserGetAddressCityName) + (userGetAddressAreaNameGet);


                    // read ((user.getAddress().provinceName.get() + user.getAddress().cityName.get()) + (user.getAddress().areaName.get())) + (user.getAddress().address.get())
                    userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaNameUserGetAddressAddressJavaLangString = (userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaName) + (userGetAddressAddressGet);
            }
            // 0xe0 is 0x80 or 0x40 or 0x20, so only the phone field, a new user or a full
            // invalidation refreshes edtPhone.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (userGetAddress != null) {
                        // read user.getAddress().phone
                        userGetAddressPhone = userGetAddress.phone;
                    }
                    updateRegistration(5, userGetAddressPhone);


                    if (userGetAddressPhone != null) {
                        // read user.getAddress().phone.get()
                        userGetAddressPhoneGet = userGetAddressPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The same 0xc1 mask guards both the read and the write, so the value set here is
            // always the one read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, userGetAddressNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, userGetAddressPhoneGet);
        }
        if ((dirtyFlags & 0xdeL) != 0) {

            // The four parts are joined in the order province, city, area, address with no
            // separator; for example, "P", "C", "A" and "D" give "PCAD". Java string concatenation
            // turns any null part into the text "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, userGetAddressProvinceNameUserGetAddressCityNameUserGetAddressAreaNameUserGetAddressAddressJavaLangString);
        }
    }

    @NonNull
    public static ActivityDestinataireinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityDestinataireinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDestinataireinfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_destinataireinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDestinataireinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActivityDestinataireinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_destinataireinfo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDestinataireinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDestinataireinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so the casts in the constructor only
        // ever run on views from this layout.
        if (!"layout/activity_destinataireinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDestinataireinfoBinding(bindingComponent, view);
    }

}
