/*
 * Holds typed references to the views of the recons_fragment_remind_home layout, and keeps three
 * of its text views and an included course layout in step with a HomeBabyData and a CourseFree.
 * Construction maps 45 slots from the inflated tree, links the included NewUserCourseFreeBinding
 * as a child, and marks everything dirty. Setters store a value, set that value's bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose bits are set. The static inflate and bind methods are the entry points, and
 * bind rejects any view whose root tag is not this layout's.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ci123.common.flashy.AppImageView;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.home.CourseFree;
import com.ci123.recons.vo.remind.home.HomeBabyData;
import com.ci123.recons.vo.user.UserController;
import com.robinhood.ticker.TickerView;

public class ReconsFragmentRemindHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 45 is the total slot count, the same number passed to mapBindings; root slot 0 contains
        // one include, new_user_course_free, and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0,
                new String[]{"new_user_course_free"},
                new int[]{4},
                new int[]{R.layout.new_user_course_free});
        // Views found by resource id take slots 5 to 44. Slots 1 to 3 (txtWeight, txtHeight,
        // txtSimilar) are absent here because they carry binding expressions and are found by
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.layout_toolbar, 6);
        sViewsWithIds.put(R.id.baby_anim_lv, 7);
        sViewsWithIds.put(R.id.layout_head, 8);
        sViewsWithIds.put(R.id.img_sign, 9);
        sViewsWithIds.put(R.id.txt_sign, 10);
        sViewsWithIds.put(R.id.check_dot_img, 11);
        sViewsWithIds.put(R.id.layout_search_small, 12);
        sViewsWithIds.put(R.id.img_search_small, 13);
        sViewsWithIds.put(R.id.layout_search, 14);
        sViewsWithIds.put(R.id.img_search, 15);
        sViewsWithIds.put(R.id.txt_search, 16);
        sViewsWithIds.put(R.id.img_page_left, 17);
        sViewsWithIds.put(R.id.view_center, 18);
        sViewsWithIds.put(R.id.img_page_right, 19);
        sViewsWithIds.put(R.id.img_message, 20);
        sViewsWithIds.put(R.id.message_dot_img, 21);
        sViewsWithIds.put(R.id.layout_baby_info, 22);
        sViewsWithIds.put(R.id.layout_date, 23);
        sViewsWithIds.put(R.id.txt_date_pre, 24);
        sViewsWithIds.put(R.id.ticker_week, 25);
        sViewsWithIds.put(R.id.txt_date_mid1, 26);
        sViewsWithIds.put(R.id.txt_date_mid2, 27);
        sViewsWithIds.put(R.id.ticker_day, 28);
        sViewsWithIds.put(R.id.txt_date_suf, 29);
        sViewsWithIds.put(R.id.layout_distant, 30);
        sViewsWithIds.put(R.id.txt_distant_pre, 31);
        sViewsWithIds.put(R.id.ticker_distant, 32);
        sViewsWithIds.put(R.id.txt_distant_suf, 33);
        sViewsWithIds.put(R.id.layout_baby_size, 34);
        sViewsWithIds.put(R.id.layout_hw, 35);
        sViewsWithIds.put(R.id.txt_weight_pre, 36);
        sViewsWithIds.put(R.id.txt_hw_middle, 37);
        sViewsWithIds.put(R.id.txt_mama_change, 38);
        sViewsWithIds.put(R.id.tools_recyclerView, 39);
        sViewsWithIds.put(R.id.txt_left_go_today, 40);
        sViewsWithIds.put(R.id.txt_right_go_today, 41);
        sViewsWithIds.put(R.id.layout_baby, 42);
        sViewsWithIds.put(R.id.pager, 43);
        sViewsWithIds.put(R.id.img_mm, 44);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView babyAnimLv;
    @NonNull
    public final AppImageView checkDotImg;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgMm;
    @NonNull
    public final ImageView imgPageLeft;
    @NonNull
    public final ImageView imgPageRight;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgSearchSmall;
    @NonNull
    public final ImageView imgSign;
    @NonNull
    public final View layoutBaby;
    @NonNull
    public final RelativeLayout layoutBabyInfo;
    @NonNull
    public final RelativeLayout layoutBabySize;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final RelativeLayout layoutDistant;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutHw;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final RelativeLayout layoutSearchSmall;
    @NonNull
    public final CollapsingToolbarLayout layoutToolbar;
    @NonNull
    private final CoordinatorLayout boundRoot;
    @NonNull
    public final AppImageView messageDotImg;
    @Nullable
    public final NewUserCourseFreeBinding newUser;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TickerView tickerDay;
    @NonNull
    public final TickerView tickerDistant;
    @NonNull
    public final TickerView tickerWeek;
    @NonNull
    public final RecyclerView toolsRecyclerView;
    @NonNull
    public final TextView txtDateMid1;
    @NonNull
    public final TextView txtDateMid2;
    @NonNull
    public final TextView txtDatePre;
    @NonNull
    public final TextView txtDateSuf;
    @NonNull
    public final TextView txtDistantPre;
    @NonNull
    public final TextView txtDistantSuf;
    @NonNull
    public final TextView txtHeight;
    @NonNull
    public final TextView txtHwMiddle;
    @NonNull
    public final TextView txtLeftGoToday;
    @NonNull
    public final TextView txtMamaChange;
    @NonNull
    public final TextView txtRightGoToday;
    @NonNull
    public final TextView txtSearch;
    @NonNull
    public final TextView txtSign;
    @NonNull
    public final TextView txtSimilar;
    @NonNull
    public final TextView txtWeight;
    @NonNull
    public final TextView txtWeightPre;
    @NonNull
    public final View viewCenter;
    /**
     * Bit set of pending work, per the flag mapping at the end: 0x1 newUser, 0x2 baby, 0x4 course,
     * 0x8 user, 0x10 full invalidation. It starts at -1, but the constructor's invalidateAll
     * replaces it with 0x10; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HomeBabyData mBaby;
    @Nullable
    private CourseFree mCourse;
    @Nullable
    private UserController mUser;

    public ReconsFragmentRemindHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; index 0 is newUser, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree once and fills a 45-element array by slot; each field below casts its own
        // slot, so a slot's number and view type must agree with the layout or the cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.babyAnimLv = (LottieAnimationView) bindings[7];
        this.checkDotImg = (AppImageView) bindings[11];
        this.imgMessage = (ImageView) bindings[20];
        this.imgMm = (ImageView) bindings[44];
        this.imgPageLeft = (ImageView) bindings[17];
        this.imgPageRight = (ImageView) bindings[19];
        this.imgSearch = (ImageView) bindings[15];
        this.imgSearchSmall = (ImageView) bindings[13];
        this.imgSign = (ImageView) bindings[9];
        this.layoutBaby = (View) bindings[42];
        this.layoutBabyInfo = (RelativeLayout) bindings[22];
        this.layoutBabySize = (RelativeLayout) bindings[34];
        this.layoutDate = (LinearLayout) bindings[23];
        this.layoutDistant = (RelativeLayout) bindings[30];
        this.layoutHead = (RelativeLayout) bindings[8];
        this.layoutHw = (RelativeLayout) bindings[35];
        this.layoutSearch = (RelativeLayout) bindings[14];
        this.layoutSearchSmall = (RelativeLayout) bindings[12];
        this.layoutToolbar = (CollapsingToolbarLayout) bindings[6];
        this.boundRoot = (CoordinatorLayout) bindings[0];
        // Clears the lookup tags on the root and on slots 1 to 3 once the views are found, so
        // those tags do not stay on the views.
        this.boundRoot.setTag(null);
        this.messageDotImg = (AppImageView) bindings[21];
        this.newUser = (NewUserCourseFreeBinding) bindings[4];
        // Links newUser to this binding as its container; executeBindings then drives it through
        // executeBindingsOn.
        setContainedBinding(this.newUser);
        this.pager = (ViewPager) bindings[43];
        this.tickerDay = (TickerView) bindings[28];
        this.tickerDistant = (TickerView) bindings[32];
        this.tickerWeek = (TickerView) bindings[25];
        this.toolsRecyclerView = (RecyclerView) bindings[39];
        this.txtDateMid1 = (TextView) bindings[26];
        this.txtDateMid2 = (TextView) bindings[27];
        this.txtDatePre = (TextView) bindings[24];
        this.txtDateSuf = (TextView) bindings[29];
        this.txtDistantPre = (TextView) bindings[31];
        this.txtDistantSuf = (TextView) bindings[33];
        this.txtHeight = (TextView) bindings[2];
        this.txtHeight.setTag(null);
        this.txtHwMiddle = (TextView) bindings[37];
        this.txtLeftGoToday = (TextView) bindings[40];
        this.txtMamaChange = (TextView) bindings[38];
        this.txtRightGoToday = (TextView) bindings[41];
        this.txtSearch = (TextView) bindings[16];
        this.txtSign = (TextView) bindings[10];
        this.txtSimilar = (TextView) bindings[3];
        this.txtSimilar.setTag(null);
        this.txtWeight = (TextView) bindings[1];
        this.txtWeight.setTag(null);
        this.txtWeightPre = (TextView) bindings[36];
        this.viewCenter = (View) bindings[18];
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so the views get their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, but it is part of both masks in executeBindings (0x12 and
            // 0x14), so a full pass rewrites the baby texts and resends the course.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own views are refreshed in the same pass.
        newUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaby((HomeBabyData) variable);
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
     * Sets bit 0x2 and requests a rebind; the texts change on the next executeBindings, not here.
     * Null is allowed and clears all three texts.
     */
    public void setBaby(@Nullable HomeBabyData Baby) {
        this.mBaby = Baby;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public HomeBabyData getBaby() {
        return mBaby;
    }

    /**
     * Sets bit 0x4, so the next pass forwards the value to newUser; the baby texts are left
     * untouched.
     */
    public void setCourse(@Nullable CourseFree Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CourseFree getCourse() {
        return mCourse;
    }

    public void setUser(@Nullable UserController User) {
        this.mUser = User;
    }

    @Nullable
    public UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewUser((NewUserCourseFreeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole included binding changed. It sets bit 0x1 and returns true so a
     * rebind follows; other field ids are not tracked.
     */
    private boolean onChangeNewUser(NewUserCourseFreeBinding NewUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step, so a setter that runs meanwhile
        // marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babyHeight = null;
        com.ci123.recons.vo.remind.home.HomeBabyData baby = mBaby;
        java.lang.String babyWeight = null;
        com.ci123.recons.vo.home.CourseFree course = mCourse;
        java.lang.String babyFruit = null;

        // Mask 0x12 is baby (0x2) or full invalidation (0x10). For example, after only setBaby the
        // flags are 0x2; 0x2 & 0x12 = 0x2, so the texts are read, while 0x2 & 0x14 = 0, so the
        // course is skipped.
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null baby the three strings stay null, and the text views are set to null
                // below.
                if (baby != null) {
                    // read baby.height
                    babyHeight = baby.height;
                    // read baby.weight
                    babyWeight = baby.weight;
                    // read baby.fruit
                    babyFruit = baby.fruit;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when bit 0x4 or 0x10 is set; a null course is passed on as is.
            this.newUser.setCourse(course);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes do not reset unchanged views.
            TextViewBindingAdapter.setText(this.txtHeight, babyHeight);
            TextViewBindingAdapter.setText(this.txtSimilar, babyFruit);
            TextViewBindingAdapter.setText(this.txtWeight, babyWeight);
        }
        // Always flushes the include's own pending bindings, whatever bits were set here.
        executeBindingsOn(newUser);
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsFragmentRemindHomeBinding) DataBindingUtil.<ReconsFragmentRemindHomeBinding>inflate(inflater, R.layout.recons_fragment_remind_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view, so no parent
        // layout params are applied.
        return bind(inflater.inflate(R.layout.recons_fragment_remind_home, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsFragmentRemindHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, or one with no tag, fails
        // fast with RuntimeException before any slot is cast.
        if (!"layout/recons_fragment_remind_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsFragmentRemindHomeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): newUser
        flag 1 (0x2L): baby
        flag 2 (0x4L): course
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
