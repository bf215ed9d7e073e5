/*
 * Binds the activity_add_milestone_mien layout to typed view fields, styles two views with fixed
 * shapes, and fills the placeholder text from a UserController's baby name. Three dirty bits drive
 * it: 0x1 when the observed baby-name field changes, 0x2 when setUser replaces the controller, and
 * 0x4 for the constant bindings set by invalidateAll. executeBindings reads and clears these bits,
 * registers whichever name field it finds, and recomputes the text whenever any bit is set. The
 * static inflate and bind methods create instances after checking the root tag.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;

public class ActivityAddMilestoneMienBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 7 come from this id table; slots 1 to 3 are the tagged date container,
     * placeholder text and content edit text, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.record_time_txt, 5);
        sViewsWithIds.put(R.id.pickimg_rlayout, 6);
        sViewsWithIds.put(R.id.content_img, 7);
    }
    @NonNull
    public final EditText contentEtxt;
    @NonNull
    public final AppImageView contentImg;
    @NonNull
    public final RelativeLayout dateRellyou;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout pickimgRlayout;
    @NonNull
    public final AppTextView placeholdTxt;
    @NonNull
    public final AppTextView recordTimeTxt;
    @NonNull
    public final AppToolBar toolBar;

    /**
     * Read only inside executeBindings. While it is null, no name field is registered and the
     * format string gets a null argument.
     */
    @Nullable
    private UserController mUser;
    private long mDirtyFlags = -1L;
    public ActivityAddMilestoneMienBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which holds the baby-name field.
        super(bindingComponent, root, 1);
 final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentEtxt = (EditText) bindings[3];
        this.contentEtxt.setTag(null);
        this.contentImg = (AppImageView) bindings[7];
        this.dateRellyou = (RelativeLayout) bindings[1];
        this.dateRellyou.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickimgRlayout = (RelativeLayout) bindings[6];
        this.placeholdTxt = (AppTextView) bindings[2];
        this.placeholdTxt.setTag(null);
        this.recordTimeTxt = (AppTextView) bindings[5];
        this.toolBar = (AppToolBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, because the text block tests 0x7 and the shape
                // block tests 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is accepted and routed to setUser with a true result; any other id stores
        // nothing and returns false.
        if (87 == variableId) {
            setUser((UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserController User) {
        this.mUser = User;
        synchronized(this) {
            // Adds only 0x2. For example, with flags 0x2, the test 0x2 & 0x7 is nonzero, so the
            // text is rebuilt, while 0x2 & 0x4 is zero, so the shapes are skipped.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under the same id 87, then schedules executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the baby-name field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeUserGetBabyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetBabyName(ObservableField<String> UserGetBabyName, int fieldId) {
        // Only a whole-object notification marks the text dirty. Returning true tells the base
        // class that a rebind is needed.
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
        java.lang.String stringFormatPlaceholdTxtAndroidStringLableAddMienUserGetBabyName = null;
        android.databinding.ObservableField<java.lang.String> userGetBabyName = null;
        java.lang.String userGetBabyNameGet = null;

        // Any of the three bits enters this block, so the text is rebuilt even when only the
        // shapes were due.
        if ((dirtyFlags & 0x7L) != 0) {


                if (user != null) {
                    // read User.BabyName
                    userGetBabyName = user.getBabyName();
                }
                // Runs on every entry to the block, so a new controller or a new name field moves
                // the listener. Passing null when there is no controller drops the listener on the
                // previous field.
                updateRegistration(0, userGetBabyName);


                // A missing field leaves the name null instead of throwing; the resource is still
                // formatted with that null.
                if (userGetBabyName != null) {
                    // read User.BabyName.get()
                    userGetBabyNameGet = userGetBabyName.get();
                }


                // read @string/lable_add_mien(User.BabyName.get())
                stringFormatPlaceholdTxtAndroidStringLableAddMienUserGetBabyName = placeholdTxt.getResources().getString(R.string.lable_add_mien, userGetBabyNameGet);
        }
        // The shapes depend only on 0x4, so a name or user change never reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ci123.recons.binding.BindingAdapters.diyShape(this.contentEtxt, "#FFECECEC,#ffffff,0,0.5");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.dateRellyou, "#00000000,#F8F8F8,5,0");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by the same 0x7 test as the computation above, so the text is set only in
            // passes that rebuilt it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeholdTxt, stringFormatPlaceholdTxtAndroidStringLableAddMienUserGetBabyName);
        }
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddMilestoneMienBinding)DataBindingUtil.<ActivityAddMilestoneMienBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_add_milestone_mien, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_add_milestone_mien, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddMilestoneMienBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one with a null tag, fails here
        // with a RuntimeException.
        if (!"layout/activity_add_milestone_mien_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMilestoneMienBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): User.BabyName
        flag 1 (0x2L): User
        flag 2 (0x4L): null
        flag mapping end*/
}
