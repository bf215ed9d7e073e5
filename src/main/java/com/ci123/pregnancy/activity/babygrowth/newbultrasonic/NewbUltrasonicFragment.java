/*
 * Hosts a ViewPager of ultrasound cards under a toolbar and a blurred background. init sizes the
 * bars, configures the pager and creates the presenter, whose onCreate loads entities and hands
 * back an adapter through setAdapter. Page changes go to the presenter, which calls back into
 * updateTitle, updateBackground and updateMenu. The fragment also receives the storage-permission
 * results its cards request and passes each one to the card that asked.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BlurBitmapUtils;
import com.ci123.pregnancy.activity.babygrowth.ScalPageTransformer;
import com.ci123.pregnancy.activity.babygrowth.ViewSwitchUtils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ScreenHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class NewbUltrasonicFragment extends Fragment implements NewbUltrasonicFragmentView, Toolbar.OnMenuItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.cardview)
    CardView cardView;

    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.blurView)
    ImageView mblurView;
    /**
     * Zero-based index of the page opened first, taken from the 1-based position argument; the
     * gotoday item is hidden only while this page is shown.
     */
    private int todayPosition;
    private NewbUltrasonicFragmentPresent newbUltrasonicFragmentPresent;

    public static NewbUltrasonicFragment newInstance(int position) {

        Bundle args = new Bundle();
        NewbUltrasonicFragment fragment = new NewbUltrasonicFragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_newbultrasonic, container, false);
        ButterKnife.bind(this, v);
        init();
        return v;
    }


    void init() {
        // The toolbar is offset by the status bar height and the pager lifted by the action bar
        // plus navigation bar height; the bottom margin is left unchanged when there is no
        // activity.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mtoolbar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        mtoolbar.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        if (getActivity() != null) {
            params1.bottomMargin = BarUtils.getActionBarHeight(getActivity()) + ScreenHelper.getNavigationBarHeight(getActivity());
        }

        viewPager.setLayoutParams(params1);

        // A position argument of 10 opens page index 9.
        todayPosition = getArguments().getInt("position") - 1;
        mtoolbar.inflateMenu(R.menu.menu_babygrowth);
        // gotoday starts hidden because the first page shown is todayPosition; updateMenu toggles
        // it afterwards.
        mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        mtoolbar.setOnMenuItemClickListener(this);
        mtoolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);

        mtoolbar.setTitle(R.string.b_ultrasonic_unscramble);
        mtoolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Up to four pages on each side stay alive, so several card fragments can exist when a
        // permission result arrives.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        viewPager.setPageTransformer(true, new ScalPageTransformer());
        viewPager.addOnPageChangeListener(this);
        // The presenter starts its load here, and the result comes back through setAdapter.
        newbUltrasonicFragmentPresent = new NewbUltrasonicFragmentPresentImpl(this);
        newbUltrasonicFragmentPresent.onCreate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        newbUltrasonicFragmentPresent.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * setCurrentItem does not fire onPageSelected when the target is already page 0, so for
     * todayPosition 0 the presenter is called directly to set the title, background and menu.
     */
    @Override
    public void setAdapter(PagerAdapter mAdapter) {
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(todayPosition);
        if (todayPosition == 0) {
            newbUltrasonicFragmentPresent.onPageSelected(todayPosition);
        }
    }

    @Override
    public void updateTitle(String title) {
        mtoolbar.setTitle(title);
    }

    @Override
    public void updateBackground(String imgPath) {
        if (getActivity() != null) {
            // The work is posted to the blur view and rechecked with isAdded because the fragment
            // may be detached by the time it runs; the image is downloaded to a file, decoded,
            // blurred through BlurBitmapUtils with 15 and switched in with an animation.
            mblurView.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        GlideApp.with(NewbUltrasonicFragment.this)
                                .downloadOnly()
                                .load(imgPath)
                                .into(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                        if (mblurView != null) {
                                            ViewSwitchUtils.startSwitchBackgroundAnim(mblurView, BlurBitmapUtils.getBlurBitmap(getActivity(), BitmapFactory.decodeFile(resource.getAbsolutePath()), 15));
                                        }
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    public void updateMenu(int position) {
        // The gotoday item appears on every page except todayPosition.
        if (position == todayPosition) {
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        } else {
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(true);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getTitle() {
        // Returns whatever title onPageSelected last set; the card fragment uses it as the week
        // text on its share poster.
        return mtoolbar.getTitle().toString();
    }

    /**
     * gotoday jumps back to todayPosition; other items fall back to
     * Fragment.onOptionsItemSelected.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean isClick = true;
        switch (item.getItemId()) {
            case R.id.gotoday:
                setCurrentItem(todayPosition);
                break;
            default:
                isClick = super.onOptionsItemSelected(item);
                break;
        }
        return isClick;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Cards request permission through this fragment, so results arrive here and go on only to
        // child cards whose isCurrentRequestFragment flag is set, skipping other cards and null
        // entries.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> lists = getChildFragmentManager().getFragments();
        if (lists != null) {
            for (Fragment fragment : lists) {
                if (fragment != null) {
                    if (fragment instanceof NewBUltrasonicCardFragment) {
                        if (((NewBUltrasonicCardFragment) fragment).isCurrentRequestFragment()) {
                            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        }
                    }
                }
            }
        }
    }
}
