/*
 * Wires the personal home page layout to one user object so that the nickname, location, hospital,
 * like count, poster and avatar views follow that user's observable fields. The constructor
 * resolves every view once and then invalidates everything. setUser, or any registered observable
 * field changing, ORs a bit into the shared mDirtyFlags word and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * user properties, and writes them into the views. The static inflate and bind helpers are the
 * ways to get an instance, and bind rejects views whose tag does not match this layout.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 * Every mutable binding state lives in mDirtyFlags and mUser; each read or write of mDirtyFlags is
 * done while holding this instance's monitor.
 */
public class ReconsActivityPersonalHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound through this class, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to their slot in the
        // bindings array, using slots 7 to 19; slots 0 to 6 belong to the views that are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pop, 7);
        sViewsWithIds.put(R.id.layout_trans, 8);
        sViewsWithIds.put(R.id.layout_app_bar, 9);
        sViewsWithIds.put(R.id.layout_collapse_bar, 10);
        sViewsWithIds.put(R.id.txt_user_date, 11);
        sViewsWithIds.put(R.id.img_location, 12);
        sViewsWithIds.put(R.id.img_hospital, 13);
        sViewsWithIds.put(R.id.img_like, 14);
        sViewsWithIds.put(R.id.toolbar2, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.layout_tab, 17);
        sViewsWithIds.put(R.id.layout_baby, 18);
        sViewsWithIds.put(R.id.pager, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgHospital;
    @NonNull
    public final android.widget.ImageView imgLike;
    @NonNull
    public final android.widget.ImageView imgLocation;
    @NonNull
    public final com.flaviofaria.kenburnsview.KenBurnsView kenView;
    @NonNull
    public final android.support.design.widget.AppBarLayout layoutAppBar;
    @NonNull
    public final android.view.View layoutBaby;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout layoutCollapseBar;
    @Nullable
    public final android.view.View layoutPop;
    @NonNull
    public final android.support.design.widget.TabLayout layoutTab;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout layoutTrans;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar2;
    @NonNull
    public final android.widget.TextView txtHospital;
    @NonNull
    public final android.widget.TextView txtLikeNum;
    @NonNull
    public final android.widget.TextView txtLocation;
    @NonNull
    public final android.widget.TextView txtUserDate;
    @NonNull
    public final android.widget.TextView txtUserNick;
    // variables
    @Nullable
    private com.ci123.recons.vo.user.UserController mUser;

    public ReconsActivityPersonalHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local observable slots; updateRegistration later uses ids 0 to 5
        // for cityName, userPoster, avatar, hospital name, nickname and likeNum.
        super(bindingComponent, root, 6);
        // Walks the inflated tree once and returns 20 views indexed by slot, so each cast below
        // must match the view type declared at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.imgHospital = (android.widget.ImageView) bindings[13];
        this.imgLike = (android.widget.ImageView) bindings[14];
        this.imgLocation = (android.widget.ImageView) bindings[12];
        this.kenView = (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1];
        // Views at slots 0 to 6 had a binding tag used to find them; clearing it leaves their tags
        // free for other use after lookup.
        this.kenView.setTag(null);
        this.layoutAppBar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.layoutBaby = (android.view.View) bindings[18];
        this.layoutCollapseBar = (android.support.design.widget.CollapsingToolbarLayout) bindings[10];
        this.layoutPop = (android.view.View) bindings[7];
        this.layoutTab = (android.support.design.widget.TabLayout) bindings[17];
        this.layoutTrans = (android.support.design.widget.CoordinatorLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[6];
        this.avatarView.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[19];
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[16];
        this.toolbar2 = (com.ci123.common.flashy.AppToolBar) bindings[15];
        this.txtHospital = (android.widget.TextView) bindings[4];
        this.txtHospital.setTag(null);
        this.txtLikeNum = (android.widget.TextView) bindings[5];
        this.txtLikeNum.setTag(null);
        this.txtLocation = (android.widget.TextView) bindings[3];
        this.txtLocation.setTag(null);
        this.txtUserDate = (android.widget.TextView) bindings[11];
        this.txtUserNick = (android.widget.TextView) bindings[2];
        this.txtUserNick.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit, so
        // the first executeBindings runs every branch, because every group mask includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending property bits, which is harmless
                // because 0x80 alone already forces every group to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a lone property bit from an observable change, counts as
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 87 is known here; it is routed through setUser so that the dirty
        // bit and the notification happen, and any other id returns false so the caller knows it
        // was not accepted.
        if (87 == variableId) {
            setUser((com.ci123.recons.vo.user.UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case every user property reads as null in executeBindings, so location
     * and hospital fall back to their placeholder strings and the other texts are cleared.
     */
    public void setUser(@Nullable com.ci123.recons.vo.user.UserController User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x40 is present in every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new user refreshes all six outputs and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Fires the change for the same id 87 that setVariable accepts, letting listeners on this
        // binding hear that the user was replaced.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.user.UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so the order of these
        // cases must stay in step with the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePoster((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHospitalName((com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLikeNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityName(android.databinding.ObservableField<java.lang.String> UserCityName, int fieldId) {
        // An ObservableField reports a set() with field id 0. Only that case marks the cityName
        // bit 0x1, and the method returns true so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoster(android.databinding.ObservableField<java.lang.String> UserPoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(android.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, but it is registered on the hospital's name field, which
     * is reached through User.getHospital(), and it sets bit 0x8.
     */
    private boolean onChangeHospitalName(com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> UserHospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickname(android.databinding.ObservableField<java.lang.String> UserNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeNum(android.databinding.ObservableField<java.lang.String> UserLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags atomically means that a change arriving during the
            // view updates below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserCityNameGet = null;
        java.lang.String txtHospitalAndroidStringSetMyhospital = null;
        com.ci123.recons.vo.user.memory.HospitalInfoObserve userHospital = null;
        java.lang.String UserHospitalNameGet = null;
        boolean UserCityNameIsEmpty = false;
        java.lang.String UserNicknameGet = null;
        android.databinding.ObservableField<java.lang.String> UserCityName = null;
        java.lang.String UserLikeNumGet = null;
        java.lang.String txtLocationAndroidStringLabelPersonSetAddress = null;
        android.databinding.ObservableField<java.lang.String> UserPoster = null;
        java.lang.String avatarUserAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> UserAvatar = null;
        // Reads mUser once so that every group in this pass sees the same user, even if setUser
        // runs concurrently.
        com.ci123.recons.vo.user.UserController User = mUser;
        boolean UserHospitalNameIsEmpty = false;
        com.ci123.recons.vo.user.memory.StickObservableField<java.lang.String> UserHospitalName = null;
        java.lang.String UserPosterGet = null;
        android.databinding.ObservableField<java.lang.String> UserNickname = null;
        android.databinding.ObservableField<java.lang.String> UserLikeNum = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when cityName changed (0x1), the user was replaced (0x40) or everything was
            // invalidated (0x80). For example, a cityName change yields dirtyFlags 0x1, and 0x1 &
            // 0xc1 is nonzero, so this group runs while the 0xc2 poster group is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (User != null) {
                        // read User.cityName
                        UserCityName = User.getCityName();
                    }
                    // Re-registers slot 0 with the current cityName field, so that a new user's
                    // field is the one observed; a null field leaves that slot with no observable.
                    updateRegistration(0, UserCityName);


                    if (UserCityName != null) {
                        // read User.cityName.get()
                        UserCityNameGet = UserCityName.get();
                    }


                    // read TextUtils.isEmpty(User.cityName.get())
                    UserCityNameIsEmpty = TextUtils.isEmpty(UserCityNameGet);
                // The 0x100 and 0x200 bits record which side of the empty test was taken. They are
                // set only on the local copy and never written back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(UserCityNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (User != null) {
                        // read User.userPoster
                        UserPoster = User.getUserPoster();
                    }
                    updateRegistration(1, UserPoster);


                    if (UserPoster != null) {
                        // read User.userPoster.get()
                        UserPosterGet = UserPoster.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (User != null) {
                        // read User.hospital
                        userHospital = User.getHospital();
                    }


                    // hospital may be null even when User is not, in which case the name stays
                    // null and isEmpty below is true.
                    if (userHospital != null) {
                        // read User.hospital.name
                        UserHospitalName = userHospital.name;
                    }
                    // Observes hospital.name itself and not hospital, so a change to name triggers
                    // slot 3, while swapping the whole hospital object is picked up only on a user
                    // change or a full invalidate.
                    updateRegistration(3, UserHospitalName);


                    if (UserHospitalName != null) {
                        // read User.hospital.name.get()
                        UserHospitalNameGet = UserHospitalName.get();
                    }


                    // read TextUtils.isEmpty(User.hospital.name.get())
                    UserHospitalNameIsEmpty = TextUtils.isEmpty(UserHospitalNameGet);
                // Records the empty test result for the hospital name in bits 0x400 and 0x800, in
                // the same way as for cityName.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(UserHospitalNameIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (User != null) {
                        // read User.avatar
                        UserAvatar = User.getAvatar();
                    }
                    updateRegistration(2, UserAvatar);


                    if (UserAvatar != null) {
                        // read User.avatar.get()
                        avatarUserAvatarGet = UserAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (User != null) {
                        // read User.nickname
                        UserNickname = User.getNickname();
                    }
                    updateRegistration(4, UserNickname);


                    if (UserNickname != null) {
                        // read User.nickname.get()
                        UserNicknameGet = UserNickname.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (User != null) {
                        // read User.likeNum
                        UserLikeNum = User.getLikeNum();
                    }
                    updateRegistration(5, UserLikeNum);


                    if (UserLikeNum != null) {
                        // read User.likeNum.get()
                        UserLikeNumGet = UserLikeNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read TextUtils.isEmpty(User.hospital.name.get()) ? @string/set_myhospital : User.hospital.name.get()
                txtHospitalAndroidStringSetMyhospital = ((UserHospitalNameIsEmpty) ? (txtHospital.getResources().getString(R.string.set_myhospital)) : (UserHospitalNameGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // read TextUtils.isEmpty(User.cityName.get()) ? @string/label_person_set_address : User.cityName.get()
                txtLocationAndroidStringLabelPersonSetAddress = ((UserCityNameIsEmpty) ? (txtLocation.getResources().getString(R.string.label_person_set_address)) : (UserCityNameGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The poster URL goes to the project's own adapter for the KenBurnsView and may be
            // null when there is no user or no poster.
            com.ci123.recons.binding.BindingAdapters.userPoster(this.kenView, UserPosterGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The avatar URL goes to the project's own adapter for the ImageView and may be null
            // when there is no user or no avatar.
            com.ci123.recons.binding.BindingAdapters.avatar(this.avatarView, avatarUserAvatarGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtHospital, txtHospitalAndroidStringSetMyhospital);
        }
        // Unlike location and hospital, likeNum and nickname have no fallback, so a null value is
        // passed straight to setText.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikeNum, UserLikeNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, txtLocationAndroidStringLabelPersonSetAddress);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNick, UserNicknameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User.cityName
        flag 1 (0x2L): User.userPoster
        flag 2 (0x4L): User.avatar
        flag 3 (0x8L): User.hospital.name
        flag 4 (0x10L): User.nickname
        flag 5 (0x20L): User.likeNum
        flag 6 (0x40L): user
        flag 7 (0x80L): null
        flag 8 (0x100L): !TextUtils.isEmpty(User.cityName.get())
        flag 9 (0x200L): TextUtils.isEmpty(User.cityName.get())
        flag 10 (0x400L): !TextUtils.isEmpty(User.hospital.name.get())
        flag 11 (0x800L): TextUtils.isEmpty(User.hospital.name.get())
    flag mapping end*/

    @NonNull
    public static ReconsActivityPersonalHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. The four-argument overload inflates
        // through DataBindingUtil, which also produces the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout, so the cast holds only while
        // recons_activity_personal_home keeps this class as its binding.
        return (ReconsActivityPersonalHomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_activity_personal_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, and then goes through bind, so the root tag check
        // also applies to this path.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_activity_personal_home, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityPersonalHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityPersonalHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag set for this layout; any other view, including one from
        // a different layout or one with a null tag, causes a RuntimeException instead of
        // mismatched casts in the constructor.
        if (!"layout/recons_activity_personal_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityPersonalHomeBinding(bindingComponent, view);
    }
}
