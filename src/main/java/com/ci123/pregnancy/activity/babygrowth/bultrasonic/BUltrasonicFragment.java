/*
 * Shows a horizontally scrolling card list of ultrasound entries under a toolbar whose title
 * follows the current card, with a blurred picture behind it. init wires the toolbar and list and
 * creates the presenter, passing this fragment as its BUltrasonicView, so the overridden view
 * methods are what the presenter is handed to drive the list. The presenter's onCreate is posted
 * only the first time the fragment is unhidden. The "position" argument is 1-based and every
 * reader subtracts 1 to get the card index, so the default of 1 maps to card 0. The toolbar's
 * gotoday item is shown only while a card other than that starting one is current.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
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

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BlurBitmapUtils;
import com.ci123.pregnancy.activity.babygrowth.ScrollSpeedLinearLayoutManger;
import com.ci123.pregnancy.activity.babygrowth.ViewSwitchUtils;
import com.view.jameson.library.CardScaleHelper;
import com.view.jameson.library.SpeedRecyclerView;

import java.io.IOException;
import java.io.InputStream;

/**
 * b超知识页面
 */
@Deprecated
public class BUltrasonicFragment extends Fragment implements BUltrasonicView, Toolbar.OnMenuItemClickListener{

    /**
     * 模糊背景图
     */
    @BindView(R.id.blurView)
    ImageView mblurView;
    /**
     * Its title is replaced per card by updateTitle, and its menu holds the gotoday item that
     * updateMenu shows or hides.
     */
    @BindView(R.id.toolbar)
    Toolbar mtoolbar;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView mrecyclerView;
    /**
     * Created in init, so it stays null until onCreateView has run.
     */
    private BULtrasonicPresent mBULtrasonicPresent;
    /**
     * The pending blur job, kept so that a later updateBackground call can cancel it before it
     * runs.
     */
    private Runnable mBlurRunnable;
    /**
     * Stores the 1-based position; for example 3 becomes card index 2 wherever it is read.
     */
    public static BUltrasonicFragment newInstance(int position) {
        BUltrasonicFragment fragment = new BUltrasonicFragment();
        Bundle b = new Bundle();
        b.putInt("position",position);
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bultrasonic, container, false);
        // Binding must come before init, because init uses the bound toolbar and list fields.
        ButterKnife.bind(this, v);
        init();
        return v;
    }

    /**
     * Makes sure the presenter's onCreate runs only on the first unhide; later hide and show
     * cycles skip it.
     */
    private boolean isLocated = false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden && !isLocated){//跳转到当前的那个position;
            isLocated = true;
            // Posting to the list defers the call to a later main-thread turn instead of running
            // it inside the visibility callback.
            mrecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mBULtrasonicPresent.onCreate();
                }
            });

        }
    }

    void init(){
        mtoolbar.inflateMenu(R.menu.menu_babygrowth);
        // Hidden at start because the first card shown is the argument's own card.
        mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        mtoolbar.setOnMenuItemClickListener(this);
        mtoolbar.setNavigationIcon(R.drawable.btn_back);
        mtoolbar.setTitle(R.string.b_ultrasonic_unscramble);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Horizontal and not reversed, so card 0 is at the left.
        ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mrecyclerView.setLayoutManager(linearLayoutManager);
        mBULtrasonicPresent = new BULtrasonicPresentImpl(this);
    }

    @Override
    public void attachToRecyclerView(CardScaleHelper mCardScaleHelper) {
        // Example: argument 5 gives index 4; a missing argument gives 1, so index 0.
        int position = getArguments().getInt("position", 1) - 1;
        mCardScaleHelper.setCurrentItemPos(position);
        mCardScaleHelper.attachToRecyclerView(mrecyclerView);
        // Each time a scroll comes to rest the presenter is asked to update; the direct call below
        // covers the starting card before any scroll.
        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    mBULtrasonicPresent.update();
                }
            }
        });
        mBULtrasonicPresent.update();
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
    public void updateBackground(String  imgPath) {
        // Cancelling first means only the last call within 500 ms runs. If three cards pass in 200
        // ms, only the third image is decoded and blurred.
        mblurView.removeCallbacks(mBlurRunnable);
        mBlurRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, since it is posted to the view.
                AssetManager assets = getActivity().getAssets();
                InputStream is = null;
                try {
                    is = assets.open(imgPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Blurs the decoded asset with radius 15 and hands it to the switch animation on
                // the background view.
                ViewSwitchUtils.startSwitchBackgroundAnim(mblurView, BlurBitmapUtils.getBlurBitmap(getActivity(), bitmap, 15));
            }
        };
        mblurView.postDelayed(mBlurRunnable,500);

    }

    @Override
    public void setCurrentItem(int position) {
        // Menu visibility and the presenter's current card are set before scrolling starts; once
        // the smooth scroll stops, the idle listener triggers update.
        updateMenu(position);
        mBULtrasonicPresent.setCurrentCard(position);
        mrecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()){
            case R.id.gotoday:
                // gotoday scrolls back to the argument's card, and setCurrentItem hides the item
                // again.
                setCurrentItem(getArguments().getInt("position",1) - 1);
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public String getTitle() {
        // Reads the toolbar's current title, so it returns whatever updateTitle last set.
        return mtoolbar.getTitle().toString();
    }

    @Override
    public void updateMenu(int position) {
        // Example: argument 4 hides the item only while position is 3 and shows it for every other
        // card.
        if(position == getArguments().getInt("position",1) - 1){
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(false);
        } else {
            mtoolbar.getMenu().findItem(R.id.gotoday).setVisible(true);
        }
    }
}
