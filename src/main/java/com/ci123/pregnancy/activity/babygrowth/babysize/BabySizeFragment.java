/*
 * Shows a horizontal list of cards over a blurred background, with a toolbar whose title and
 * gotoday item follow the card in view. It passes itself as the BabySizeView to
 * BabySizePresentImpl. It offers methods to set the adapter, attach a CardScaleHelper, change the
 * title and background, and move to a card. Loading starts only the first time the fragment is
 * unhidden. After attachToRecyclerView, every settled scroll asks the presenter to update.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BlurBitmapUtils;
import com.ci123.pregnancy.activity.babygrowth.ViewSwitchUtils;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.helper.GlideApp;
import com.view.jameson.library.CardScaleHelper;
import com.view.jameson.library.SpeedRecyclerView;

import java.io.File;

@Deprecated
public class BabySizeFragment extends BaseFragment implements BabySizeView, Toolbar.OnMenuItemClickListener {

    /**
     * Stores the pregnancy position in the arguments; init reads it back with a default of 1.
     */
    public static BabySizeFragment newInstance(int position) {
        BabySizeFragment mBUltrasonicFragment = new BabySizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mBUltrasonicFragment.setArguments(bundle);
        return mBUltrasonicFragment;
    }

    @BindView(R.id.blurView)
    ImageView mblurView;
    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView mrecyclerView;

    private BabySizePresent mBabySizePresent;
    /**
     * Card index to start on and return to, one less than the week TimeUtils gives, with 4 or less
     * clamped to 0.
     */
    private int todayposition;
    private Runnable mBlurRunnable;
    /**
     * Set once loading has started, so later shows do not start it again.
     */
    private boolean isLocated = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_babysize, null);
        ButterKnife.bind(this, v);
        init();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter's onCreate is called here only, the first time the fragment becomes
        // visible through onHiddenChanged; posting to the list runs it after the current main-loop
        // message.
        if (!hidden && !isLocated) {
            isLocated = true;
            mrecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mBabySizePresent.onCreate();
                }
            });
        }
    }

    void init() {

        // For example, a week of 12 gives start index 11, and a week of 5 or less gives 0.
        todayposition = TimeUtils.getWeek(getArguments().getInt("position", 1)) - 1;
        if (todayposition <= 4) todayposition = 0;

        mtoolbar.inflateMenu(R.menu.menu_babygrowth);
        // Hidden at first because the list opens on todayposition; updateMenu shows it while
        // another card is current.
        mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        mtoolbar.setOnMenuItemClickListener(this);
        mtoolbar.setNavigationIcon(R.drawable.btn_back);
        mtoolbar.setTitle(R.string.baby_size);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mrecyclerView.setLayoutManager(linearLayoutManager);

        mBabySizePresent = new BabySizePresentImpl(this);
    }

    @Override
    public void attachToRecyclerView(CardScaleHelper mCardScaleHelper) {
        // The start card is set before attaching so the helper opens on todayposition; update runs
        // once now and again each time scrolling settles.
        mCardScaleHelper.setCurrentItemPos(todayposition);
        mCardScaleHelper.attachToRecyclerView(mrecyclerView);
        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) mBabySizePresent.update();
            }
        });
        mBabySizePresent.update();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter mAdapter) {
        mrecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateTitle(String title) {
        mtoolbar.setTitle(title);
    }

    @Override
    public void updateBackground(String imgPath) {
        // The image is downloaded to a file, decoded, blurred with radius 15 and passed to
        // ViewSwitchUtils.startSwitchBackgroundAnim for the background view.
        GlideApp.with(getActivity()).downloadOnly().load(imgPath).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                ViewSwitchUtils.startSwitchBackgroundAnim(mblurView, BlurBitmapUtils.getBlurBitmap(getActivity(), BitmapFactory.decodeFile(resource.getAbsolutePath()), 15));
            }
        });
    }

    @Override
    public void setCurrentItem(int position) {

        // Refreshes the menu and the presenter's current card before the list smooth-scrolls to
        // the same index.
        Utils.Log("BabySizeFragment setCurrentItem position=>" + position);
        updateMenu(position);
        mBabySizePresent.setCurrentCard(position);
        mrecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.gotoday:
                setCurrentItem(todayposition);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public String getTitle() {
        // The card adapter uses this toolbar title as the heading of shared pictures.
        return mtoolbar.getTitle().toString();
    }

    @Override
    public void updateMenu(int position) {
        if (position == todayposition) {
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        } else {
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(true);
        }
    }

}
