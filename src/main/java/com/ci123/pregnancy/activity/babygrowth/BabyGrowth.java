/*
 * Hosts three tab fragments (ThreeDBabyFragment, NewbUltrasonicFragment, NewBabySizeFragment),
 * each built for the same pregnancy position, under a tab bar that swaps them inside
 * frgmentContent. initTabLyout reads the position and start tab from the intent's data URI or
 * string extras. If neither gives a value, it falls back to the user's pregnancy day and the third
 * tab. Each tab selection then sends a Pictures_Tap_Button event tagged with that tab's number.
 */
package com.ci123.pregnancy.activity.babygrowth;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.newbabysize.NewBabySizeFragment;
import com.ci123.pregnancy.activity.babygrowth.newbultrasonic.NewbUltrasonicFragment;
import com.ci123.pregnancy.activity.babygrowth.threed.ThreeDBabyFragment;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.ActivityBabygrowthBinding;
import com.ci123.pregnancy.helper.ScreenHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.StatusBarUtil;
import com.ci123.recons.vo.user.UserController;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BabyGrowth extends BaseActivity implements OnTabSelectListener {
    /**
     * Tab titles in display order; index i must match the i-th fragment added in initTabLyout, and
     * onTabSelect reports index i as type i + 1.
     */
    private int[] mTitles = {R.string.threed_baby, R.string.b_ultrasonic_unscramble, R.string.baby_size};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Pregnancy position handed to all three tab fragments.
     */
    private int position;
    /**
     * Index of the tab shown first; 2 unless the intent names another.
     */
    private int currentTab;
    private ActivityBabygrowthBinding binding;


    @Override
    public void onBeforeCreate() {
        StatusBarUtil.setTransparent(this);
        needToSetStatusBarColor = false;
    }

    @Override
    protected boolean isReversePermissionControl() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_babygrowth;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is taken from the base class's dataBinding only after super.onCreate has
        // run; the tab bar gets a bottom margin equal to the navigation bar height so it sits
        // above that bar.
        this.binding = (ActivityBabygrowthBinding) dataBinding;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.tablayout.getLayoutParams();
        lp.bottomMargin = ScreenHelper.getNavigationBarHeight(this);
        binding.tablayout.setLayoutParams(lp);
        initTabLyout();
    }

    void initTabLyout() {
        // The default position is the user's pregnancy day, and a non-empty "position" from the
        // URI query or string extra replaces it; "tab" defaults to 2. For example, a URI with only
        // ?tab=0 opens the first tab at the pregnancy day. Values must be integers or parseInt
        // throws NumberFormatException. Extras stored as ints rather than strings read as null and
        // so fall back to the defaults.
        position = UserController.instance().getPregDay();
        Uri uri = getIntent().getData();
        if (uri != null) {
            String pair = uri.getQueryParameter("position");
            position = Integer.parseInt(TextUtils.isEmpty(pair) ? String.valueOf(position) : uri.getQueryParameter("position"));
            pair = uri.getQueryParameter("tab");
            currentTab = Integer.parseInt(TextUtils.isEmpty(pair) ? "2" : uri.getQueryParameter("tab"));
        } else {
            position = Integer.parseInt(TextUtils.isEmpty(getIntent().getStringExtra("position")) ? String.valueOf(position) : getIntent().getStringExtra("position"));
            currentTab = Integer.parseInt(TextUtils.isEmpty(getIntent().getStringExtra("tab")) ? "2" : getIntent().getStringExtra("tab"));
        }

        for (int title : mTitles) {
            mTabEntities.add(new TabEntity(getString(title), 0, 0));
        }
        mFragments.add(ThreeDBabyFragment.newInstance(position));
        mFragments.add(NewbUltrasonicFragment.newInstance(position));
        mFragments.add(NewBabySizeFragment.newInstance(position));

        // Titles and fragments go in the same order; the listener is set after setCurrentTab, so
        // the starting tab is chosen before selection callbacks are registered.
        binding.tablayout.setTabData(mTabEntities, this, R.id.frgmentContent, mFragments);
        binding.tablayout.setCurrentTab(currentTab);
        binding.tablayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0:
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                UmengEvent.sendEvent(BabyGrowth.this, UmengEvent.EventType.Pictures_Tap_Button, map);
                break;
            case 1:
                map = new HashMap<>();
                map.put("type", "2");
                UmengEvent.sendEvent(BabyGrowth.this, UmengEvent.EventType.Pictures_Tap_Button, map);

                break;
            case 2:
                map = new HashMap<>();
                map.put("type", "3");
                UmengEvent.sendEvent(BabyGrowth.this, UmengEvent.EventType.Pictures_Tap_Button, map);

                break;
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

}
