/*
 * Binds the baby home screen layout. It looks up 26 views once and keeps three data variables: a
 * NewBaby, a CourseFree and a UserController. It pushes their values into the age, name, milestone
 * and avatar views and into the included new-user course layout. Setters and observable-field
 * callbacks only record work as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose inputs changed.
 * The user's baby avatar and baby name are ObservableFields, so changes to them trigger a rebind
 * without setUser being called again.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppImageView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.home.CourseFree;
import com.ci123.recons.vo.remind.baby.NewBaby;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.LimitTextLengthTextView;
import com.weavey.loading.lib.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReconsFragmentBabyHomeBinding extends ViewDataBinding {
    /**
     * Describes the single included layout, new_user_course_free, which sits under the root (slot
     * 0) and is bound into slot 6; 26 is the total number of view slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps the ids of views without binding expressions to slots 7 to 25 so mapBindings can find
     * them by id; slots 0 to 5 are captured through their tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppImageView checkDotImg;
    @NonNull
    public final View guideLine;
    @NonNull
    public final CircleImageView imgAvatarHolder;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgSearchSmall;
    @NonNull
    public final ImageView imgSign;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final LoadingLayout layoutLoading;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final RelativeLayout layoutSearchSmall;
    @NonNull
    public final LinearLayout llayoutContainer;
    @NonNull
    public final AppImageView messageDotImg;
    /**
     * Child binding for the included course layout; invalidateAll, hasPendingBindings and
     * executeBindings each chain into it.
     */
    @Nullable
    public final NewUserCourseFreeBinding newUser;
    @NonNull
    public final RecyclerView recyclerTool;
    @NonNull
    public final RecyclerView toolsRecyclerView;
    @NonNull
    public final TextView txtBabyAge;
    @NonNull
    public final TextView txtBabyChange;
    @NonNull
    public final TextView txtBabyMilestone;
    @NonNull
    public final LimitTextLengthTextView txtBabyName;
    @NonNull
    public final TextView txtBabyToRecord;
    @NonNull
    public final TextView txtBabyWeight;
    @NonNull
    public final TextView txtSearch;
    @NonNull
    public final TextView txtSign;
    @NonNull
    public final CircleImageView viewCenter;
    /**
     * Each setter stores its variable before setting its dirty bit, and executeBindings copies all
     * three into locals once per pass.
     */
    @Nullable
    private NewBaby mBaby;
    @Nullable
    private CourseFree mCourse;
    @Nullable
    private UserController mUser;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bits of pending work: 1 avatar field changed, 2 included binding changed, 4 name field
     * changed, 8 baby, 16 course, 32 user, 64 everything. 128 and 256 are set only inside
     * executeBindings, to choose the no-milestone or milestone text. Masks combine them: 72 is
     * baby or all, 97 is user, avatar or all, 100 is user, name or all, and 80 is course or all.
     */
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"new_user_course_free"}, new int[]{6}, new int[]{R.layout.new_user_course_free});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 7);
        sViewsWithIds.put(R.id.img_message, 8);
        sViewsWithIds.put(R.id.message_dot_img, 9);
        sViewsWithIds.put(R.id.layout_search_small, 10);
        sViewsWithIds.put(R.id.img_search_small, 11);
        sViewsWithIds.put(R.id.layout_search, 12);
        sViewsWithIds.put(R.id.img_search, 13);
        sViewsWithIds.put(R.id.txt_search, 14);
        sViewsWithIds.put(R.id.img_sign, 15);
        sViewsWithIds.put(R.id.txt_sign, 16);
        sViewsWithIds.put(R.id.check_dot_img, 17);
        sViewsWithIds.put(R.id.txt_baby_change, 18);
        sViewsWithIds.put(R.id.txt_baby_weight, 19);
        sViewsWithIds.put(R.id.guide_line, 20);
        sViewsWithIds.put(R.id.txt_baby_to_record, 21);
        sViewsWithIds.put(R.id.recycler_tool, 22);
        sViewsWithIds.put(R.id.tools_recyclerView, 23);
        sViewsWithIds.put(R.id.layout_loading, 24);
        sViewsWithIds.put(R.id.llayout_container, 25);
    }

    public ReconsFragmentBabyHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local observable slots 0 (baby avatar), 1 (included binding) and 2 (baby
        // name), which onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Starts fully dirty; invalidateAll at the end narrows this to the all-flag 64.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.checkDotImg = (AppImageView) bindings[17];
        this.guideLine = (View) bindings[20];
        this.imgAvatarHolder = (CircleImageView) bindings[2];
        // Views that carry binding expressions have their lookup tag cleared once captured.
        this.imgAvatarHolder.setTag((Object) null);
        this.imgMessage = (ImageView) bindings[8];
        this.imgSearch = (ImageView) bindings[13];
        this.imgSearchSmall = (ImageView) bindings[11];
        this.imgSign = (ImageView) bindings[15];
        this.layoutHead = (RelativeLayout) bindings[7];
        this.layoutLoading = (LoadingLayout) bindings[24];
        this.layoutSearch = (RelativeLayout) bindings[12];
        this.layoutSearchSmall = (RelativeLayout) bindings[10];
        this.llayoutContainer = (LinearLayout) bindings[25];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.messageDotImg = (AppImageView) bindings[9];
        this.newUser = (NewUserCourseFreeBinding) bindings[6];
        // Links the child to this binding so it takes part in this binding's rebind cycle.
        setContainedBinding(this.newUser);
        this.recyclerTool = (RecyclerView) bindings[22];
        this.toolsRecyclerView = (RecyclerView) bindings[23];
        this.txtBabyAge = (TextView) bindings[3];
        this.txtBabyAge.setTag((Object) null);
        this.txtBabyChange = (TextView) bindings[18];
        this.txtBabyMilestone = (TextView) bindings[5];
        this.txtBabyMilestone.setTag((Object) null);
        this.txtBabyName = (LimitTextLengthTextView) bindings[4];
        this.txtBabyName.setTag((Object) null);
        this.txtBabyToRecord = (TextView) bindings[21];
        this.txtBabyWeight = (TextView) bindings[19];
        this.txtSearch = (TextView) bindings[14];
        this.txtSign = (TextView) bindings[16];
        this.viewCenter = (CircleImageView) bindings[1];
        this.viewCenter.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 64 is enough, because every mask in executeBindings includes it. The child
     * is invalidated too before the rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.newUser.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local bit is set or the included binding still has pending work; the
     * child is checked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.newUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 3 to baby, 23 to course, 87 to user, the same ids each
     * setter passes to notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaby((NewBaby) variable);
        } else if (23 == variableId) {
            setCourse((CourseFree) variable);
        } else if (87 == variableId) {
            setUser((UserController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 8 so the next pass rebuilds the age and milestone texts. A null baby leaves age
     * null, day 0 and milestoneFinish 0, so the no-milestone text is shown.
     */
    public void setBaby(@Nullable NewBaby Baby) {
        this.mBaby = Baby;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public NewBaby getBaby() {
        return this.mBaby;
    }

    /**
     * Marks bit 16; the next pass hands the value to the included binding.
     */
    public void setCourse(@Nullable CourseFree Course) {
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CourseFree getCourse() {
        return this.mCourse;
    }

    /**
     * Marks bit 32, so the next pass re-reads the avatar and name fields and re-registers them
     * under slots 0 and 2.
     */
    public void setUser(@Nullable UserController User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public UserController getUser() {
        return this.mUser;
    }

    /**
     * Invoked when a registered observable changes; the local slot picks which handler marks its
     * bit, and returning true requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserGetBabyAvatar((ObservableField) object, fieldId);
            case 1:
                return onChangeNewUser((NewUserCourseFreeBinding) object, fieldId);
            case 2:
                return onChangeUserBabyName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change to the whole value (fieldId 0) counts; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeUserGetBabyAvatar(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNewUser(NewUserCourseFreeBinding newUserBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUserBabyName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive during the pass
     * are kept for the next one. It then computes values and applies them only to the views whose
     * masks match.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewBaby baby = this.mBaby;
        CourseFree course = this.mCourse;
        UserController user = this.mUser;
        int day = 0;
        String babyAgeStr = null;
        int milestoneFinish = 0;
        boolean hasMilestone = false;
        String milestoneText = null;
        String noMilestoneText = null;
        String babyMilestoneText = null;
        // For example, milestoneFinish 3 gives hasMilestone true, while 0, a negative value or a
        // null baby gives false.
        if ((72 & dirtyFlags) != 0) {
            if (baby != null) {
                milestoneFinish = baby.milestoneFinish;
                babyAgeStr = baby.ageStr;
            }
            if (milestoneFinish > 0) {
                hasMilestone = true;
            } else {
                hasMilestone = false;
            }
            if ((72 & dirtyFlags) != 0) {
                // Flag which of the two milestone texts has to be built
                if (hasMilestone) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        String babyAvatarString = null;
        String babyName = null;
        // The user's ObservableFields are read only when the user, one of those fields, or
        // everything changed.
        if ((101 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                ObservableField<String> babyAvatar = user != null ? user.getBabyAvatar() : null;
                // Registering the current field under slot 0 replaces the earlier one, so a later
                // avatar change calls onFieldChange with slot 0 and marks bit 1.
                updateRegistration(0, babyAvatar);
                babyAvatarString = babyAvatar != null ? babyAvatar.get() : null;
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableField<String> babyNameField = user != null ? user.getBabyName() : null;
                updateRegistration(2, babyNameField);
                babyName = babyNameField != null ? babyNameField.get() : null;
            }
        }
        // Worked example: day 120 with milestoneFinish 3 formats baby_day_milestone with (120, 3).
        // With milestoneFinish 0 it formats baby_day_no_milestone with (120).
        if ((384 & dirtyFlags) != 0) {
            if (baby != null) {
                day = baby.day;
            }
            if ((256 & dirtyFlags) != 0) {
                milestoneText = this.txtBabyMilestone.getResources().getString(R.string.baby_day_milestone, new Object[]{Integer.valueOf(day), Integer.valueOf(milestoneFinish)});
            }
            if ((128 & dirtyFlags) != 0) {
                noMilestoneText = this.txtBabyMilestone.getResources().getString(R.string.baby_day_no_milestone, new Object[]{Integer.valueOf(day)});
            }
        }
        if ((72 & dirtyFlags) != 0) {
            if (hasMilestone) {
                babyMilestoneText = milestoneText;
            } else {
                babyMilestoneText = noMilestoneText;
            }
        }
        // Both avatar views receive the same string.
        if ((97 & dirtyFlags) != 0) {
            BindingAdapters.babyAvatar(this.imgAvatarHolder, babyAvatarString);
            BindingAdapters.babyAvatar(this.viewCenter, babyAvatarString);
        }
        // The included binding renders the course; it is applied by executeBindingsOn below.
        if ((80 & dirtyFlags) != 0) {
            this.newUser.setCourse(course);
        }
        if ((72 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtBabyAge, babyAgeStr);
            TextViewBindingAdapter.setText(this.txtBabyMilestone, babyMilestoneText);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.txtBabyName, babyName);
        }
        // Runs the child's pending work after this binding's values are set, including the course
        // passed just above.
        executeBindingsOn(this.newUser);
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsFragmentBabyHomeBinding) DataBindingUtil.inflate(inflater, R.layout.recons_fragment_baby_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recons_fragment_baby_home, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentBabyHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/recons_fragment_baby_home_0".equals(view.getTag())) {
            return new ReconsFragmentBabyHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
