/*
 * Binds a user profile layout to two variables, a UserController and a debug flag, and keeps it in
 * step with six ObservableFields read from the user. Setting user or debug sets its own dirty bit
 * and requests a rebind. executeBindings then takes the bits under the object lock, re-reads only
 * the user fields whose masks match, and re-registers listeners on those fields in slots 0–5.
 * Later changes to any of those fields come back through onFieldChange, set one narrow bit and
 * trigger a pass that updates just the matching view. The inflate and bind factories build
 * instances, and bind rejects views whose root tag is not this layout's.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.SetView;

public class ReconsFragmentMineBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its slot, 8–20, in the bindings array; slots 0–7 have no id here and
     * are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_set, 8);
        sViewsWithIds.put(R.id.layout_user_home, 9);
        sViewsWithIds.put(R.id.rlayout_user_info, 10);
        sViewsWithIds.put(R.id.iv_plus_anim, 11);
        sViewsWithIds.put(R.id.txt_user_home, 12);
        sViewsWithIds.put(R.id.iv_plus_icon, 13);
        sViewsWithIds.put(R.id.rlayout_offline, 14);
        sViewsWithIds.put(R.id.layout_baby, 15);
        sViewsWithIds.put(R.id.layout_like, 16);
        sViewsWithIds.put(R.id.layout_diamond, 17);
        sViewsWithIds.put(R.id.layout_diy, 18);
        sViewsWithIds.put(R.id.set_feed, 19);
        sViewsWithIds.put(R.id.set_test_user, 20);
    }
    @NonNull
    public final AppToolBar barSet;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final ImageView ivPlusIcon;
    @NonNull
    public final RelativeLayout layoutBaby;
    @NonNull
    public final RelativeLayout layoutDiamond;
    @NonNull
    public final LinearLayout layoutDiy;
    @NonNull
    public final RelativeLayout layoutLike;
    @NonNull
    public final RelativeLayout layoutUserHome;
    @NonNull
    private final CoordinatorLayout boundCoordinator;
    @NonNull
    public final RelativeLayout rlayoutOffline;
    @NonNull
    public final ConstraintLayout rlayoutUserInfo;
    @NonNull
    public final SetView setFeed;
    @NonNull
    public final SetView setStatus;
    @NonNull
    public final SetView setTest;
    @NonNull
    public final SetView setTestUser;
    @NonNull
    public final TextView txtBabyNum;
    @NonNull
    public final TextView txtDiamondNum;
    @NonNull
    public final TextView txtLikeNum;
    @NonNull
    public final TextView txtUserHome;
    @NonNull
    public final TextView txtUserNickname;
    /**
     * Bits 0x1–0x20 are the six user fields in the order of slots 0–5, 0x40 is debug, 0x80 is user
     * and 0x100 is a full rebind; see the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Boolean mDebug;
    @Nullable
    private UserController mUser;

    public ReconsFragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, one for each user field whose changes must reach this binding.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.barSet = (AppToolBar) bindings[8];
        this.imgAvatar = (ImageView) bindings[1];
        // Views that executeBindings writes to have their mapping tag cleared here, once
        // mapBindings no longer needs it.
        this.imgAvatar.setTag(null);
        this.ivPlusAnim = (ImageView) bindings[11];
        this.ivPlusIcon = (ImageView) bindings[13];
        this.layoutBaby = (RelativeLayout) bindings[15];
        this.layoutDiamond = (RelativeLayout) bindings[17];
        this.layoutDiy = (LinearLayout) bindings[18];
        this.layoutLike = (RelativeLayout) bindings[16];
        this.layoutUserHome = (RelativeLayout) bindings[9];
        this.boundCoordinator = (CoordinatorLayout) bindings[0];
        this.boundCoordinator.setTag(null);
        this.rlayoutOffline = (RelativeLayout) bindings[14];
        this.rlayoutUserInfo = (ConstraintLayout) bindings[10];
        this.setFeed = (SetView) bindings[19];
        this.setStatus = (SetView) bindings[6];
        this.setStatus.setTag(null);
        this.setTest = (SetView) bindings[7];
        this.setTest.setTag(null);
        this.setTestUser = (SetView) bindings[20];
        this.txtBabyNum = (TextView) bindings[3];
        this.txtBabyNum.setTag(null);
        this.txtDiamondNum = (TextView) bindings[5];
        this.txtDiamondNum.setTag(null);
        this.txtLikeNum = (TextView) bindings[4];
        this.txtLikeNum.setTag(null);
        this.txtUserHome = (TextView) bindings[12];
        this.txtUserNickname = (TextView) bindings[2];
        this.txtUserNickname.setTag(null);
        setRootTag(root);
        // Starts the first pass so every bound view is filled from the current values, even null
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of ORing, so every mask in executeBindings, each of which
                // includes 0x100, matches on the next pass.
                mDirtyFlags = 0x100L;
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
        // 26 is debug and 87 is user; a value of the wrong type fails its cast, and any other id
        // returns false.
        if (26 == variableId) {
            setDebug((Boolean) variable);
        }
        else if (87 == variableId) {
            setUser((UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebug(@Nullable Boolean debug) {
        this.mDebug = debug;
        synchronized(this) {
            // Sets only the debug bit, so the next pass touches setTest and none of the user
            // views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public Boolean getDebug() {
        return mDebug;
    }

    public void setUser(@Nullable UserController user) {
        this.mUser = user;
        synchronized(this) {
            // The user bit 0x80 is in all six user masks, so a new user makes the next pass
            // re-read and re-register every one of its fields.
            mDirtyFlags |= 0x80L;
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
        // localFieldId is the slot passed to updateRegistration: 0 diamondNum, 1 babyNum, 2
        // avatar, 3 babyStatus, 4 nickname, 5 likeNum; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBabyNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAvatar((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBabyStatus((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeNickname((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLikeNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiamondNum(ObservableField<String> DiamondNum, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty; returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeBabyNum(ObservableField<String> BabyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeAvatar(ObservableField<String> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeBabyStatus(ObservableField<Integer> BabyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeNickname(ObservableField<String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeLikeNum(ObservableField<String> LikeNum, int fieldId) {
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
        // Takes and zeroes the bits in one locked step so changes arriving during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so any branch that does not run, or a null user or
        // field, leaves the default for its view.
        String userDiamondNum = null;
        boolean safeUnboxDebug = false;
        java.lang.String userBabyNum = null;
        Integer userBabyStatusGet = null;
        int safeUnboxUserBabyStatusGet = 0;
        Boolean debug = mDebug;
        ObservableField<String> userAvatar = null;
        UserController user = mUser;
        ObservableField<String> userDiamondNumJavaLangStringUserGet = null;
        java.lang.String userNicknameGet = null;
        java.lang.String userLikeNumGet = null;
        ObservableField<String> userBabyNumJavaLangStringUserGet = null;
        java.lang.String userAvatarGet = null;
        ObservableField<Integer> userBabyStatus = null;
        ObservableField<String> userLikeNum = null;
        ObservableField<String> userNicknameJavaLangStringUserGet = null;

        // 0x140 is debug or full rebind; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x140L) != 0) {
                safeUnboxDebug = DynamicUtil.safeUnbox(debug);
        }
        // 0x1bf covers the six field bits, user and full rebind, but not debug, so a debug-only
        // change skips all user reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: after user.diamondNum is set, bits are 0x1; 0x1 & 0x181 is nonzero, while
            // the other five masks miss, so only this field is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (user != null) {
                        // read user.diamondNum
                        userDiamondNumJavaLangStringUserGet = user.getDiamondNum();
                    }
                // Moves the slot 0 listener to the field just read; with a null user the field is
                // null and the slot is left with nothing to listen to.
                updateRegistration(0, userDiamondNumJavaLangStringUserGet);


                // A null field leaves userDiamondNum null, so the text view is cleared rather than
                // keeping an old value.
                if (userDiamondNumJavaLangStringUserGet != null) {
                    // read user.diamondNum.get()
                    userDiamondNum = userDiamondNumJavaLangStringUserGet.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (user != null) {
                        // read user.babyNum
                        userBabyNumJavaLangStringUserGet = user.getBabyNum();
                    }
                updateRegistration(1, userBabyNumJavaLangStringUserGet);


                if (userBabyNumJavaLangStringUserGet != null) {
                    // read user.babyNum.get()
                    userBabyNum = userBabyNumJavaLangStringUserGet.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (user != null) {
                        // read user.avatar
                        userAvatar = user.getAvatar();
                    }
                updateRegistration(2, userAvatar);


                if (userAvatar != null) {
                    // read user.avatar.get()
                    userAvatarGet = userAvatar.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (user != null) {
                        // read user.babyStatus
                        userBabyStatus = user.getBabyStatus();
                    }
                updateRegistration(3, userBabyStatus);


                // With no user or no field, userBabyStatusGet stays null and safeUnbox below
                // yields 0.
                if (userBabyStatus != null) {
                    // read user.babyStatus.get()
                    userBabyStatusGet = userBabyStatus.get();
                }


                // read safeUnbox(user.babyStatus.get())
                safeUnboxUserBabyStatusGet = DynamicUtil.safeUnbox(userBabyStatusGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (user != null) {
                        // read user.nickname
                        userNicknameJavaLangStringUserGet = user.getNickname();
                    }
                updateRegistration(4, userNicknameJavaLangStringUserGet);


                if (userNicknameJavaLangStringUserGet != null) {
                    // read user.nickname.get()
                    userNicknameGet = userNicknameJavaLangStringUserGet.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (user != null) {
                        // read user.likeNum
                        userLikeNum = user.getLikeNum();
                    }
                updateRegistration(5, userLikeNum);


                if (userLikeNum != null) {
                    // read user.likeNum.get()
                    userLikeNumGet = userLikeNum.get();
                }
            }
        }
        // Views are written after all reads, each gated by the same mask as its read so a stale
        // value is never pushed.
        if ((dirtyFlags & 0x184L) != 0) {

                BindingAdapters.avatar(this.imgAvatar, userAvatarGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // The same status number goes to both the left and right text of setStatus.
                SetView.setLeftText(this.setStatus, safeUnboxUserBabyStatusGet);
                SetView.setRightText(this.setStatus, safeUnboxUserBabyStatusGet);
        }
        // Example: setDebug(true) gives bits 0x40, and 0x40 & 0x140 is nonzero, so showHide gets
        // true, while every user mask misses.
        if ((dirtyFlags & 0x140L) != 0) {

                BindingAdapters.showHide(this.setTest, safeUnboxDebug);
        }
        if ((dirtyFlags & 0x182L) != 0) {


                // TextViewBindingAdapter.setText is given the string as read; a null user or field
                // reaches it as null.
                TextViewBindingAdapter.setText(this.txtBabyNum, userBabyNum);
        }
        if ((dirtyFlags & 0x181L) != 0) {


                TextViewBindingAdapter.setText(this.txtDiamondNum, userDiamondNum);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                TextViewBindingAdapter.setText(this.txtLikeNum, userLikeNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {


                TextViewBindingAdapter.setText(this.txtUserNickname, userNicknameGet);
        }
    }
    @NonNull
    public static ReconsFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsFragmentMineBinding)DataBindingUtil.<ReconsFragmentMineBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates and binds the new view.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsFragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before a binding is
        // created.
        if (!"layout/recons_fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user.diamondNum
        flag 1 (0x2L): user.babyNum
        flag 2 (0x4L): user.avatar
        flag 3 (0x8L): user.babyStatus
        flag 4 (0x10L): user.nickname
        flag 5 (0x20L): user.likeNum
        flag 6 (0x40L): debug
        flag 7 (0x80L): user
        flag 8 (0x100L): null
    flag mapping end*/
}
