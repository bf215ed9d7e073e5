/*
 * Activity showing a user's profile header above tabbed post lists. It measures the header's
 * height and reads the user id and starting tab from a deep-link Uri or from intent extras. Only
 * when the id is non-empty does it build a UserPresenterImpl with that height. The presenter
 * reports back through setAdapter, which installs the pager and selects the starting tab, and
 * through updateUserInfo, which fills the header. Reselecting a tab either reloads that page's
 * list or scrolls it to the top.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.UserInfo;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.TabUtil;

public class User extends BaseActivity implements UserView {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.pregdate)
    TextView pregdate;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.head_layout)
    LinearLayout headLayout;



    private String user_id;
    private UserPresenter mUserPresenter;

    /**
     * Index of the tab to open, taken from the "position" query or extra; 0 when it is absent.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.user_home);
        setContentView(R.layout.layout_user);
        ButterKnife.bind(this);
        // Measuring with UNSPECIFIED specs yields the header's natural height before layout, and
        // that height is later passed to the presenter.
        final int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.headLayout.measure(w, h); //注意如果你知道View的宽或是高请手动写死
        int height = this.headLayout.getMeasuredHeight();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Finds the reselected tab's fragment by the tag Utils.getFragmentTag builds from
                // the pager id and position. The cast means every page must implement
                // PostFragmentView.
                String tag = Utils.getFragmentTag(mViewPager.getId(), tab.getPosition());
                PostFragmentView f = ((PostFragmentView) getSupportFragmentManager().findFragmentByTag(tag));
                // A list already at its very top reloads. Anywhere else, the first reselect only
                // scrolls up, so a second reselect reloads.
                if (f.stuckTop()) {
                    ((BaseFragment) f).reLoad();
                } else {
                    f.scrollToTop();
                }
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // A deep link carries id and position as query parameters. Otherwise user_id and position
        // come as string extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            // A missing position becomes "0", while a non-numeric value throws
            // NumberFormatException.
            position = Integer.parseInt(TextUtils.isEmpty(uri.getQueryParameter("position")) ? "0" : uri.getQueryParameter("position"));
            user_id = TextUtils.isEmpty(uri.getQueryParameter("id")) ? "" : uri.getQueryParameter("id");

        } else {
            position = TextUtils.isEmpty(getIntent().getStringExtra("position")) ? 0 : Integer.parseInt(getIntent().getStringExtra("position"));
            user_id = getIntent().getStringExtra("user_id");

        }
        // Without a user id no presenter is created, so the pager gets no adapter and the header
        // is not filled.
        if (!TextUtils.isEmpty(user_id)) {
            mUserPresenter = new UserPresenterImpl(this, user_id, height);
            mUserPresenter.onCreate();
        }

    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void setAdapter(FragmentPagerAdapter mFragmentPagerAdapter) {
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // The starting tab is selected only after the adapter is set, since the pager has no pages
        // before that.
        mViewPager.setCurrentItem(position);
        // The indicator is clipped using screen width divided by page count; for example, a 1080px
        // screen with 3 pages gives 360.
        TabUtil.clipIndicator(mTabLayout, (float) ScreenUtils.getScreenWidth() / mFragmentPagerAdapter.getCount());
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Updates are skipped while the activity is finishing, and a null userInfo leaves the
        // header unchanged.
        if (!isFinishing()) {
            if (userInfo != null) {
                GlideApp.with(this)
                        .load(userInfo.getAvatar())
                        .placeholder(R.drawable.default_user_avatar)
                        .centerCrop()
                        .dontAnimate()
                        .into(avatar);
                nickname.setText(userInfo.getNickname());
                pregdate.setText(userInfo.getAge_str());
                String cityValue = userInfo.getCity();
                // An empty city hides the city view instead of showing blank text.
                if (TextUtils.isEmpty(cityValue)) {
                    city.setVisibility(View.GONE);
                } else {
                    city.setText(cityValue);
                }
            }
        }
    }
}
