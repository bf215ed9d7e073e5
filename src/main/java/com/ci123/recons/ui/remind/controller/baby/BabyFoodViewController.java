/*
 * Builds the baby food remind card: a horizontally scrolling, snapping list of food cards filled
 * from the bound Food data, an optional nutrition description, and two texts that open full-screen
 * web pages whose addresses come from the Link given to the constructor. onCreatedBinding reads
 * getData() throughout, so data must be bound before it runs, and it also picks the first visible
 * card from the hour of the day. Taps on the two texts come back to onClick, which opens a page
 * only while the food list is non-empty.
 */
package com.ci123.recons.ui.remind.controller.baby;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindBabyFoodBinding;
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper;
import com.ci123.recons.ui.remind.adapter.FoodCardAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.Food;
import com.ci123.recons.vo.remind.baby.Link;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.XViewController;

import org.joda.time.DateTime;

public class BabyFoodViewController extends XViewController<Food> implements View.OnClickListener {
    /**
     * Supplies both page addresses: canieat for the tip text and mother for the week notice; it is
     * read only on click, so it must be non-null by then.
     */
    private Link link;

    public BabyFoodViewController(Context context,
                                  Link link) {
        super(context);
        this.link = link;
    }


    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_food;
    }

    @Override
    protected int dataId() {
        return 5;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        VcRemindBabyFoodBinding dataBinding = (VcRemindBabyFoodBinding) binding;
        // Both texts are handed to ViewClickHelper with this controller as listener, and onClick
        // switches on exactly these two view ids.
        ViewClickHelper.durationDefault(dataBinding.txtTip, this);
        ViewClickHelper.durationDefault(dataBinding.txtWeekNotice, this);
        // The cast requires rvFood's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the width is then forced to the full screen width whatever the
        // layout file says.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.rvFood.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        dataBinding.rvFood.setLayoutParams(params);
        // Horizontal and not reversed, so position 0 is the leftmost card and the positions chosen
        // below count from the left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        dataBinding.rvFood.setLayoutManager(linearLayoutManager);
        dataBinding.rvFood.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sends the event each time scrolling comes to rest; the automatic
                // smoothScrollToPosition further down also ends in SCROLL_STATE_IDLE, so it can
                // send the event without a user swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UmengEvent.sendEvent(mContext, UmengEvent.EventType.Home_Food_Assistant_Scroll, null);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only calls super, so per-pixel scrolling has no effect here.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // TextUtils.isEmpty is true for both null and "", so either one hides the description
        // instead of showing a blank line.
        if (TextUtils.isEmpty(getData().nutrition_point)) {
            dataBinding.txtDescription.setVisibility(View.GONE);
        } else {
            dataBinding.txtDescription.setText(getData().nutrition_point);
        }
        // The week notice is hidden only for the INFANT status; for every other status it keeps
        // the visibility set in the layout.
        if (UserController.instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
            dataBinding.txtWeekNotice.setVisibility(View.GONE);
        }
        // The adapter takes getData().list as it is, and a new adapter is built on each binding.
        dataBinding.rvFood.setAdapter(new FoodCardAdapter(mContext, getData().list));
        // Attached after the adapter so that swipes settle on a single card.
        FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();
        mFixLinearSnapHelper.attachToRecyclerView(dataBinding.rvFood);
        // Scroll to the card matching the current time of day
        DateTime dt = DateTime.now().withTimeAtStartOfDay();
        // Checked from the latest hour down, so the first match wins: at 14:30 the 20:00 test
        // fails and the 13:00 test passes, so the list scrolls to position 2; up to and including
        // exactly 10:00 nothing matches (isAfter is strict) and the list stays at position 0.
        if (DateTime.now().isAfter(dt.withHourOfDay(20))) {
            dataBinding.rvFood.smoothScrollToPosition(3);
        } else if (DateTime.now().isAfter(dt.withHourOfDay(13))) {
            dataBinding.rvFood.smoothScrollToPosition(2);
        } else if (DateTime.now().isAfter(dt.withHourOfDay(10))) {
            dataBinding.rvFood.smoothScrollToPosition(1);
        }
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_tip://应该吃什么
                // A null or empty list turns the tap into a no-op, with no event sent and no page
                // opened.
                if (getData() != null && getData().list != null && getData().list.size() > 0) {
                    UmengEvent.sendEvent(mContext, UmengEvent.EventType.Home_Can_Eat_Lower, null);
                    XWebEntity xWebEntity = new XWebEntity();
                    // The clicked view's context is used to start the page, not mContext.
                    xWebEntity.setContext(v.getContext());
                    xWebEntity.setUrl(link.canieat);
                    xWebEntity.setFullScreen(true);
                    XWebViewActivity.startActivity(xWebEntity);
                }
                break;
            case R.id.txt_week_notice://孕妇营养食谱
                // Same guard as the tip text, but it sends a different event and opens
                // link.mother.
                if (getData() != null && getData().list != null && getData().list.size() > 0) {
                    UmengEvent.sendEvent(mContext, UmengEvent.EventType.Recipe_Nutrition, null);
                    XWebEntity xWebEntity = new XWebEntity();
                    xWebEntity.setContext(v.getContext());
                    xWebEntity.setUrl(link.mother);
                    xWebEntity.setFullScreen(true);
                    XWebViewActivity.startActivity(xWebEntity);
                }
                break;
        }
    }
}
