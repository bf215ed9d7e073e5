/*
 * Connects the personal-info screen layout to a UserController, so that each SetView row shows one
 * user value: the avatar, nickname, city, hospital, postal address or id. The constructor maps the
 * inflated views into fields and schedules a full rebind. setUser and the per-field change
 * callbacks only set bits in mDirtyFlags. executeBindings then takes and clears those bits, reads
 * just the user values whose bits are set, and writes them into the rows. Each observable it reads
 * is registered under a local id from 0 to 7, so a later change comes back through onFieldChange
 * and is turned into the matching bit. The static inflate and bind methods check the root tag
 * before constructing.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;

@SuppressWarnings("unchecked")
public class ReconsActivityPersonalInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, with their slot in the bindings array;
     * the toolbar goes in slot 7, after the root (0) and the six rows (1 to 6).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_set, 7);
    }
    // views
    @NonNull
    public final com.ci123.common.flashy.AppToolBar barSet;
    /**
     * The layout root, held only so that its lookup tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ci123.recons.widget.SetView setAvatar;
    @NonNull
    public final com.ci123.recons.widget.SetView setCity;
    @NonNull
    public final com.ci123.recons.widget.SetView setHospital;
    @NonNull
    public final com.ci123.recons.widget.SetView setId;
    @NonNull
    public final com.ci123.recons.widget.SetView setNick;
    @NonNull
    public final com.ci123.recons.widget.SetView setPost;
    // variables
    @Nullable
    private UserController mUser;

    /**
     * One bit per input, as listed in the flag mapping at the end of the class. Starting at -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to super is the number of observable fields this binding can listen to, which
     * are the local ids 0 to 7 used by updateRegistration and onFieldChange.
     */
    public ReconsActivityPersonalInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Walks the root view and fills an 8-slot array, placing tagged views by their tag index
        // and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.barSet = (com.ci123.common.flashy.AppToolBar) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only a marker for mapBindings to find the view, so it is cleared once the
        // view is captured; the same is done for each bound row below.
        this.mboundView0.setTag(null);
        this.setAvatar = (com.ci123.recons.widget.SetView) bindings[1];
        this.setAvatar.setTag(null);
        this.setCity = (com.ci123.recons.widget.SetView) bindings[3];
        this.setCity.setTag(null);
        this.setHospital = (com.ci123.recons.widget.SetView) bindings[4];
        this.setHospital.setTag(null);
        this.setId = (com.ci123.recons.widget.SetView) bindings[6];
        this.setId.setTag(null);
        this.setNick = (com.ci123.recons.widget.SetView) bindings[2];
        this.setNick.setTag(null);
        this.setPost = (com.ci123.recons.widget.SetView) bindings[5];
        this.setPost.setTag(null);
        // Attaches this binding to the root so that it can be found again from the view.
        setRootTag(root);
        // Schedules the first pass so that every row is filled even before a user is set; with no
        // user, the city and hospital rows show their placeholder strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x200 alone is enough to force every block in executeBindings, because every mask
        // there includes it; for example, 0x200 & 0x304 is not zero.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so this binding's own dirty bits are the only
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 87, the user, is accepted; any other id leaves the binding unchanged
        // and returns false so that the caller knows it was not handled.
        boolean variableSet = true;
        if (87 == variableId) {
            setUser((UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the user sets bit 0x100, which every read mask contains, so all rows are
     * recomputed. requestRebind then schedules executeBindings rather than running it now.
     */
    public void setUser(@Nullable UserController user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding see that the user variable (id 87) changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public UserController getUser() {
        return mUser;
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for that object, so
     * 0 to 7 line up with dirty bits 0x1 to 0x80. A return of true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserGetCityName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserGetAddressCityName((com.ci123.recons.vo.user.memory.StickObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUserGetAvatar((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUserGetAddressAddress((com.ci123.recons.vo.user.memory.StickObservableField<String>) object, fieldId);
            case 4 :
                return onChangeUserGetHospitalName((com.ci123.recons.vo.user.memory.StickObservableField<String>) object, fieldId);
            case 5 :
                return onChangeUserGetAddressAreaName((com.ci123.recons.vo.user.memory.StickObservableField<String>) object, fieldId);
            case 6 :
                return onChangeUserGetAddressProvinceName((com.ci123.recons.vo.user.memory.StickObservableField<String>) object, fieldId);
            case 7 :
                return onChangeUserGetNickname((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetCityName(android.databinding.ObservableField<String> UserGetCityName, int fieldId) {
        // Field id 0 is the notification that an ObservableField gives when its whole value is
        // set, so only that case marks the city row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressCityName(com.ci123.recons.vo.user.memory.StickObservableField<String> UserGetAddressCityName, int fieldId) {
        // Same rule as for the city name, setting bit 0x2. Because the four address parts share
        // one row, a change to any of them re-runs the whole address concatenation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAvatar(android.databinding.ObservableField<String> UserGetAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressAddress(com.ci123.recons.vo.user.memory.StickObservableField<String> UserGetAddressAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetHospitalName(com.ci123.recons.vo.user.memory.StickObservableField<String> UserGetHospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressAreaName(com.ci123.recons.vo.user.memory.StickObservableField<String> UserGetAddressAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetAddressProvinceName(com.ci123.recons.vo.user.memory.StickObservableField<String> UserGetAddressProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserGetNickname(android.databinding.ObservableField<String> UserGetNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind and turns the snapshot of dirty bits into view updates. All reads happen
     * first and all view writes come at the end, with each write under the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> userGetCityName = null;
        java.lang.String userGetCityNam = null;
        boolean userGetCityNamJavaLangObjectNull = false;
        java.lang.String userGetCityNameJavaLangObjectNull1 = null;
        com.ci123.recons.vo.user.memory.HospitalInfoObserve userGetHospital = null;
        com.ci123.recons.vo.user.memory.StickObservableField<String> userGetHospitalName = null;
        java.lang.String userGetHospitalNam = null;
        boolean userGetHospitalNameJavaLangObjectNull = false;
        java.lang.String userGetHospitalNameJavaLangObjectNull1 = null;
        com.ci123.recons.vo.user.memory.AddressInfoObserve userGetAddress = null;
        com.ci123.recons.vo.user.memory.StickObservableField<String> userGetAddressCityName = null;
        java.lang.String userGetAddressCityNam = null;
        com.ci123.recons.vo.user.memory.StickObservableField<String> userGetAddressAddress = null;
        java.lang.String userGetAddressAddressGet = null;
        com.ci123.recons.vo.user.memory.StickObservableField<String> userGetAddressAreaName = null;
        java.lang.String userGetAddressAreaNam = null;
        com.ci123.recons.vo.user.memory.StickObservableField<String> userGetAddressProvinceName = null;
        java.lang.String userGetAddressProvinceNam = null;
        java.lang.String userGetAddressAreaName_userGetAddressProvinceNam_userGetAddressCityNam = null;
        java.lang.String userGetAddressAddressJavaLangObjectNull = null;
        android.databinding.ObservableField<String> userGetNickname = null;
        java.lang.String userGetNicknameJavaLangObjectNull = null;
        final UserController user = mUser;
        java.lang.String userGetUserId = null;
        android.databinding.ObservableField<String> userGetAvatar = null;
        java.lang.String userGetAvatarJavaLangObjectNull = null;

        // 0x3ff covers bits 0 to 9; only the city and hospital reads are nested inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means the city name changed (bit 0), the user was replaced (bit 8) or
            // everything was invalidated (bit 9). When the name is null or empty, the row shows
            // the label_person_set_address string, read through setCity's resources.
            if ((dirtyFlags & 0x301L) != 0) {

                if (user != null) {
                    // read user.getCityName()
                    userGetCityName = user.getCityName();
                }
                // Listens to the current city field under local id 0. Passing null when there is
                // no user drops any listener left on an older user's field.
                updateRegistration(0, userGetCityName);


                if (userGetCityName != null) {
                    // read user.getCityName().get()
                    userGetCityNam = userGetCityName.get();
                }


                // read TextUtils.isEmpty(user.getCityName().get())
                userGetCityNamJavaLangObjectNull = android.text.TextUtils.isEmpty(userGetCityNam);
            if((dirtyFlags & 0x301L) != 0) {
                if(userGetCityNamJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(user.getCityName().get()) ? @string/label_person_set_address : user.getCityName().get()
                userGetCityNameJavaLangObjectNull1 = userGetCityNamJavaLangObjectNull ? this.setCity.getResources().getString(R.string.label_person_set_address) : userGetCityNam;
            }

            // 0x310 is the hospital name (bit 4) plus the user and full-invalidate bits. With a
            // null user, hospital or name, the value stays null, isEmpty is true and the
            // set_myhospital string is shown.
            if ((dirtyFlags & 0x310L) != 0) {

            if (user != null) {
                // read user.getHospital()
                userGetHospital = user.getHospital();
            }


            if (userGetHospital != null) {
                // read user.getHospital().name
                userGetHospitalName = userGetHospital.name;
            }
            // Registered under local id 4, matching the 0x10 bit that onChangeUserGetHospitalName
            // sets.
            updateRegistration(4, userGetHospitalName);


            if (userGetHospitalName != null) {
                // read user.getHospital().name.get()
                userGetHospitalNam = userGetHospitalName.get();
            }


                // read TextUtils.isEmpty(user.getHospital().name.get())
                userGetHospitalNameJavaLangObjectNull = android.text.TextUtils.isEmpty(userGetHospitalNam);
            if((dirtyFlags & 0x310L) != 0) {
                if(userGetHospitalNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(user.getHospital().name.get()) ? @string/set_myhospital : user.getHospital().name.get()
                userGetHospitalNameJavaLangObjectNull1 = userGetHospitalNameJavaLangObjectNull ? this.setHospital.getResources().getString(R.string.set_myhospital) : userGetHospitalNam;
            }
        }
        // 0x304 is the avatar bit together with the user and full-invalidate bits; the raw string,
        // which may be null, goes to setExtraIcon.
        if ((dirtyFlags & 0x304L) != 0) {



                if (user != null) {
                    // read user.getAvatar()
                    userGetAvatar = user.getAvatar();
                }
                updateRegistration(2, userGetAvatar);


                if (userGetAvatar != null) {
                    // read user.getAvatar().get()
                    userGetAvatarJavaLangObjectNull = userGetAvatar.get();
                }
        }
        // 0x36a is bits 1, 3, 5 and 6, the four address parts, together with the user and
        // full-invalidate bits. The row text is province, then city, then area, then address,
        // joined with no separator.
        if ((dirtyFlags & 0x36aL) != 0) {



                if (user != null) {
                    // read user.getAddress()
                    userGetAddress = user.getAddress();
                }


                if (userGetAddress != null) {
                    // read user.getAddress().cityName
                    userGetAddressCityName = userGetAddress.cityName;
                }
                // Each address part gets its own registration (ids 1, 3, 5, 6), so that an edit to
                // any single part marks this block dirty.
                updateRegistration(1, userGetAddressCityName);


                if (userGetAddressCityName != null) {
                    // read user.getAddress().cityName.get()
                    userGetAddressCityNam = userGetAddressCityName.get();
                }


                if (userGetAddress != null) {
                    // read user.getAddress().address
                    userGetAddressAddress = userGetAddress.address;
                }
                updateRegistration(3, userGetAddressAddress);


                if (userGetAddressAddress != null) {
                    // read user.getAddress().address.get()
                    userGetAddressAddressGet = userGetAddressAddress.get();
                }


                if (userGetAddress != null) {
                    // read user.getAddress().areaName
                    userGetAddressAreaName = userGetAddress.areaName;
                }
                updateRegistration(5, userGetAddressAreaName);


                if (userGetAddressAreaName != null) {
                    // read user.getAddress().areaName.get()
                    userGetAddressAreaNam = userGetAddressAreaName.get();
                }


                if (userGetAddress != null) {
                    // read user.getAddress().provinceName
                    userGetAddressProvinceName = userGetAddress.provinceName;
                }
                updateRegistration(6, userGetAddressProvinceName);


                if (userGetAddressProvinceName != null) {
                    // read user.getAddress().provinceName.get()
                    userGetAddressProvinceNam = userGetAddressProvinceName.get();
                }


                // read user.getAddress().provinceName.get() + user.getAddress().cityName.get()
                userGetAddressAreaName_userGetAddressProvinceNam_userGetAddressCityNam = userGetAddressProvinceNam + userGetAddressCityNam;


                // read user.getAddress().provinceName.get() + user.getAddress().cityName.get() + user.getAddress().areaName.get()
                userGetAddressAreaName_userGetAddressProvinceNam_userGetAddressCityNam = userGetAddressAreaName_userGetAddressProvinceNam_userGetAddressCityNam + userGetAddressAreaNam;


            // read user.getAddress().provinceName.get() + user.getAddress().cityName.get() + user.getAddress().areaName.get() + user.getAddress().address.get()
            userGetAddressAddressJavaLangObjectNull = userGetAddressAreaName_userGetAddressProvinceNam_userGetAddressCityNam + userGetAddressAddressGet;
        }
        // 0x380 is the nickname bit together with the user and full-invalidate bits.
        if ((dirtyFlags & 0x380L) != 0) {



                if (user != null) {
                    // read user.getNickname()
                    userGetNickname = user.getNickname();
                }
                updateRegistration(7, userGetNickname);


                if (userGetNickname != null) {
                    // read user.getNickname().get()
                    userGetNicknameJavaLangObjectNull = userGetNickname.get();
                }
        }
        // 0x300 holds only the user and full-invalidate bits. The user id is read as a plain
        // String with no registration, so it is refreshed only when setUser or invalidateAll is
        // called.
        if ((dirtyFlags & 0x300L) != 0) {



                if (user != null) {
                    // read user.getUserId()
                    userGetUserId = user.getUserId();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Written only when the avatar block above ran, so the value passed is never a stale
            // default.
            com.ci123.recons.widget.SetView.setExtraIcon(this.setAvatar, userGetAvatarJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The city row shows user.getCityName(), not the cityName inside the address.
            com.ci123.recons.widget.SetView.setRightText(this.setCity, userGetCityNameJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.ci123.recons.widget.SetView.setRightText(this.setHospital, userGetHospitalNameJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With no user this passes null, which clears the id row.
            com.ci123.recons.widget.SetView.setRightText(this.setId, userGetUserId);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.ci123.recons.widget.SetView.setRightText(this.setNick, userGetNicknameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x36aL) != 0) {

            // The post row receives the concatenated address built in the 0x36a block.
            com.ci123.recons.widget.SetView.setRightText(this.setPost, userGetAddressAddressJavaLangObjectNull);
        }
    }

    /**
     * Uses the app's default DataBindingComponent; the overload below accepts a specific one.
     */
    @NonNull
    public static ReconsActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching it
        // to root.
        return DataBindingUtil.<ReconsActivityPersonalInfoBinding>inflate(inflater, R.layout.recons_activity_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params come from the layout alone, and
        // then validates it through bind.
        return bind(inflater.inflate(R.layout.recons_activity_personal_info, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, so any view from another layout is rejected here
        // with a RuntimeException before construction.
        if (!"layout/recons_activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityPersonalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user.cityName
        flag 1 (0x2L): user.address.cityName
        flag 2 (0x4L): user.avatar
        flag 3 (0x8L): user.address.address
        flag 4 (0x10L): user.hospital.name
        flag 5 (0x20L): user.address.areaName
        flag 6 (0x40L): user.address.provinceName
        flag 7 (0x80L): user.nickname
        flag 8 (0x100L): user
        flag 9 (0x200L): null
        flag 10 (0x400L): TextUtils.isEmpty(user.getCityName().get()) ? @string/label_person_set_address : user.getCityName().get()
        flag 11 (0x800L): TextUtils.isEmpty(user.getCityName().get()) ? @string/label_person_set_address : user.getCityName().get()
        flag 12 (0x1000L): TextUtils.isEmpty(user.getHospital().name.get()) ? @string/set_myhospital : user.getHospital().name.get()
        flag 13 (0x2000L): TextUtils.isEmpty(user.getHospital().name.get()) ? @string/set_myhospital : user.getHospital().name.get()
    flag mapping end*/
}
