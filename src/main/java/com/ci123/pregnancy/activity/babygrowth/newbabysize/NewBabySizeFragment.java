/*
 * Hosts a swipeable pager of baby size cards over a blurred background, with a toolbar whose title
 * follows the selected card. init sizes the toolbar and pager around the system bars and works out
 * which page is today. When the fragment is first shown, a presenter loads the entities and calls
 * back into setAdapter, updateTitle, updateBackground and updateMenu. Page selections go from the
 * pager to the presenter and come back to this view as those updates.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ScreenHelper;

import java.io.File;
import java.util.List;

/**
 * Shows the baby size cards in a pager. Data is loaded lazily through the presenter the first time
 * the fragment is shown, so until then the presenter is null and page callbacks must not fire.
 */
public class NewBabySizeFragment extends BaseFragment implements NewBabySizeFragmentView, Toolbar.OnMenuItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.blurView)
    ImageView blurView;

    /**
     * Created on the first shown transition and kept for the fragment's life; setAdapter and
     * onPageSelected both call through it.
     */
    private NewBabySizeFragmentPresent newBabySizeFragmentPresent;
    private boolean isLoaded;
    /**
     * Pager index of the current week's card, computed once in init; the today menu item jumps
     * here and is hidden while this page is showing.
     */
    private int todayPosition;

    /**
     * The position is stored in the arguments and read back in init, which falls back to 1 when it
     * is absent.
     */
    public static NewBabySizeFragment newInstance(int position) {
        NewBabySizeFragment instance = new NewBabySizeFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        instance.setArguments(b);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = createViewWithLoading(inflater, R.layout.fragment_newbabysize);
        // Views must be bound before init, which reads and changes their layout params.
        ButterKnife.bind(this, v);
        init();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads only once: isLoaded blocks a second onCreate on later hide/show toggles. Loading
        // is triggered by becoming shown, not hidden.
        if (!hidden && !isLoaded) {
            isLoaded = true;
            if (newBabySizeFragmentPresent == null) {
                newBabySizeFragmentPresent = new NewBabySizeFragmentPresentImpl(this);
            }
            newBabySizeFragmentPresent.onCreate();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case R.id.gotoday:
                setCurrentItem(todayPosition);
                ret = true;
                break;
            default:
                // Items other than the today item go to the fragment's options handling, and its
                // result is returned.
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Assumes the presenter exists; a page change before the first shown transition would
        // throw here.
        newBabySizeFragmentPresent.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    void init() {
        // The cast holds only while the toolbar's parent is a RelativeLayout; the top margin moves
        // the toolbar below the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mtoolbar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        mtoolbar.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Leaves room at the bottom equal to one action bar plus the navigation bar.
        params1.bottomMargin = BarUtils.getActionBarHeight(getActivity()) + ScreenHelper.getNavigationBarHeight(getActivity());
        viewPager.setLayoutParams(params1);
        int position = getArguments().getInt("position",1);
        Log.i("Position",position+"---");
        todayPosition = TimeUtils.getWeek(position);
        Log.i("TodayPosition",todayPosition+"---");
        // Values up to 4 all map to the first card, and later values shift down by four, so a
        // getWeek result of 10 maps to page 6.
        if (todayPosition <= 4) {
            todayPosition = 0;
        } else  {
            todayPosition -= 4;
        }
        mtoolbar.inflateMenu(R.menu.menu_babygrowth);
        // Hidden at start; updateMenu shows it once the user moves off today's page.
        mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        mtoolbar.setOnMenuItemClickListener(this);
        mtoolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        mtoolbar.setTitle(R.string.baby_size);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Keeps four pages on each side of the current one alive, so nearby cards are not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(4);
        // Gives a 5dp gap between pages, converted to pixels for the current screen density.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        viewPager.setPageTransformer(true, new ScalPageTransformer());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setAdapter(PagerAdapter mAdapter) {
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(todayPosition);
        // Setting the pager to the page it already shows fires no selection event, so for page 0
        // the presenter is told directly to set the title, background and menu.
        if (todayPosition == 0) {
            newBabySizeFragmentPresent.onPageSelected(todayPosition);
        }
    }

    @Override
    public void updateTitle(String title) {
        mtoolbar.setTitle(title);
    }

    @Override
    public void updateBackground(final String imgPath) {
        // Skips the work when the fragment has no activity, since the blur step uses it as a
        // context.
        if (getActivity() != null) {
            // Posting defers the load until the view's message queue runs, and isAdded is checked
            // again then because the fragment may have been detached in between.
            blurView.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        // downloadOnly delivers the image as a file, which is decoded here; a file
                        // that cannot be decoded gives a null bitmap, and the background is then
                        // left unchanged.
                        GlideApp.with(NewBabySizeFragment.this)
                                .downloadOnly()
                                .load(imgPath)
                                .into(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, Transition<? super File> transition) {
                                        if (blurView != null) {
                                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                            if (bitmap != null) {
                                                // The decoded image is blurred and then animated in
                                                // as the new background.
                                                ViewSwitchUtils.startSwitchBackgroundAnim(blurView, BlurBitmapUtils.getBlurBitmap(getActivity(), bitmap, 15));
                                            }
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
        return mtoolbar.getTitle().toString();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only to the card fragments that report they made the
        // current request, so the other cards do not react to them.
        List<Fragment> lists = getChildFragmentManager().getFragments();
        if (lists != null) {
            for (Fragment fragment : lists) {
                if (fragment != null && fragment instanceof NewBabySizeCardFragment) {
                    if (((NewBabySizeCardFragment) fragment).isCurrentRequestFragment()) {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
            }
        }
    }
}
