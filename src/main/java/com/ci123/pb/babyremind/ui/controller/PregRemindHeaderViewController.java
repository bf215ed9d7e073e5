/*
 * Fills the pregnancy home header from a HomeBabyData: the week and day count, days left until day
 * 280, a hint near term, the baby size row and a looping animation chosen by week. update reloads
 * only when the new data differs from the current data, then re-runs onCreatedBinding, which
 * rebuilds every view state and listener from getData(). Click listeners read getData() when
 * tapped, so they follow the latest loaded data. showHint and cancelAnimation use views cached by
 * onCreatedBinding.
 */
package com.ci123.pb.babyremind.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BabyGrowth;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.PbVcRemindHeaderBinding;
import com.ci123.recons.config.Commons;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.home.HomeBabyData;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;
import com.ci123.recons.widget.calendar.CalendarActivity;

import java.util.Objects;

public class PregRemindHeaderViewController extends XViewController<HomeBabyData> {

    private TextView tvHint;
    private LottieAnimationView mAnimationView;
    public PregRemindHeaderViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.pb_vc_remind_header;
    }

    @Override
    protected int dataId() {
        return 0;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void update(HomeBabyData mData) {
        // 只有数据不一样是才需要更新
        if (!Objects.equals(getData(), mData)) {
            loadData(mData);
            onCreatedBinding(binding);
        }
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        PbVcRemindHeaderBinding b = (PbVcRemindHeaderBinding) binding;
        // Cached for showHint and cancelAnimation, which are called outside of binding.
        tvHint = b.tvHint;
        mAnimationView = b.babyAnimLv;
        /*2倍播放速度*/
        b.babyAnimLv.setSpeed(2);

        b.babyAnimLv.loop(true);
        b.babyAnimLv.setAnimation("anim/week0/data.json");
        b.babyAnimLv.setImageAssetsFolder("anim/week0/images/");
        b.babyAnimLv.playAnimation();
        b.babyAnimLv.setVisibility(View.VISIBLE);

        // getData() must be non-null here; day drives every figure below.
        int index = getData().day;
        // The hint frame shows only from day 260 on, and only when a hint exists for that day;
        // tapping it opens the edit screen for the main baby.
        if(index > 259) {
            String s = Commons.PREG_HINTS.get(index);
            if (TextUtils.isEmpty(s)) {
                b.llHintFrame.setVisibility(View.GONE);
            } else {
                b.llHintFrame.setVisibility(View.VISIBLE);
                b.tvHintContent.setText(Commons.PREG_HINTS.get(index));
            }

            ViewClickHelper.durationDefault(b.llHintFrame, v ->UserActivityStatusAddBaby.Companion.startActivityForEdit(v.getContext(), UserController.instance().getMainBabyInfo()));
        }
        else {
            b.llHintFrame.setVisibility(View.GONE);
        }

        // For example, day 5 shows just 5 with the day label, day 14 shows week 2 with the
        // full-week label, and day 38 shows week 5 plus day 3.
        int week = index / 7;
        if (index / 7 == 0) {
            b.txtDateMid1.setText(R.string.day);
            b.tvWeek.setText(String.valueOf(index % 7));
            b.tvDay.setVisibility(View.GONE);
            b.txtDateMid2.setVisibility(View.GONE);
            b.txtDateSuf.setVisibility(View.GONE);
        } else {
            b.tvWeek.setText(String.valueOf(week));
            if (index % 7 == 0) {
                b.txtDateMid1.setText(R.string.fullweek);

                b.tvDay.setVisibility(View.GONE);
                b.txtDateMid2.setVisibility(View.GONE);
                b.txtDateSuf.setVisibility(View.GONE);
            } else {
                b.txtDateMid1.setText(R.string.week);
                b.tvDay.setVisibility(View.VISIBLE);
                b.tvWeek.setText(String.valueOf(week));
                b.tvDay.setText(String.valueOf(index % 7));
                b.txtDateMid2.setVisibility(View.VISIBLE);
                b.txtDateSuf.setVisibility(View.VISIBLE);
            }
        }

        // Counts against day 280: day 270 gives 10 days left, day 280 gives 0 and still uses the
        // first message, and day 285 gives -5, shown as 5 in the second message.
        int distantPre = 280 - index;
        if (distantPre >= 0) {
            b.txtDistantPre.setText(String.format("宝宝%d天后出生", distantPre));
        } else {
            b.txtDistantPre.setText(String.format("宝宝已经留级%d天啦", Math.abs(distantPre)));
        }

        // Capped only for the animation asset path; day 300 shows week 42 in the text above but
        // loads the week 40 animation.
        if (week > 40) {
            week = 40;
        }

        // Stops the week 0 animation started above before loading the one for this week.
        b.babyAnimLv.cancelAnimation();
        b.babyAnimLv.setAnimation("anim/week" + week + "/data.json");
        b.babyAnimLv.setImageAssetsFolder("anim/week" + week + "/images/");
        b.babyAnimLv.playAnimation();
        b.babyAnimLv.setVisibility(View.VISIBLE);

        b.layoutBabyInfo.setVisibility(View.VISIBLE);
        updateBabyInfo(b);

        // Casting to Activity for the transition requires the view's context to be an Activity.
        ViewClickHelper.durationDefault(b.layoutDate, v->{
            Intent intent = new Intent(v.getContext(), CalendarActivity.class);
            intent.putExtra("index", getData().day);
            v.getContext().startActivity(intent);
            ((Activity)v.getContext()).overridePendingTransition(R.anim.activity_enter_from_top_to_bottom, R.anim.activity_exit_from_bottom_to_top);
        });

        ViewClickHelper.durationDefault(b.txtMamaChange,v->{
                UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_Mama, null);
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(v.getContext());
                // The week parameter is the whole week count, day / 7, so day 38 sends 5.
                xWebEntity.setUrl("https://app.vendor.example/momWeekly?week=" + getData().day/7);
                xWebEntity.setFullScreen(true);
                XWebViewActivity.startActivity(xWebEntity);
        });

        ViewClickHelper.durationDefault(b.txtSimilar, v->{

                UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_BabySize, null);
                // Both BabyGrowth entries pass the day as a string; the size text opens tab 2 and
                // the animation opens tab 0.
                Intent intent1 = new Intent(v.getContext(), BabyGrowth.class);
                intent1.putExtra("position", String.valueOf(getData().day));
                intent1.putExtra("tab", "2");
                getContext().startActivity(intent1);
        });

        ViewClickHelper.durationDefault(b.babyAnimLv, v->{
            UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_3DVideo_Entry, null);
            Intent intent = new Intent(v.getContext(), BabyGrowth.class);
            intent.putExtra("position", String.valueOf(getData().day));
            intent.putExtra("tab", "0");
            v.getContext().startActivity(intent);
        });
    }

    /**
     * A height of "0" hides the size row; with no data the texts fall back to dot placeholders.
     */
    private void updateBabyInfo(PbVcRemindHeaderBinding b) {
        HomeBabyData babyData = getData();
        if (babyData != null) {
            if(!"0".equals(babyData.height)){
                b.layoutBabySize.setVisibility(View.VISIBLE);
                // 更新重量，身高，尿囊果实
                b.txtWeight.setText(babyData.weight);
                b.txtHeight.setText(babyData.height);
                b.txtSimilar.setText(babyData.fruit);
            }else{
                b.layoutBabySize.setVisibility(View.GONE);
            }

        }else{
            b.txtWeight.setText("...");
            b.txtHeight.setText("...");
            b.txtSimilar.setText("......");
        }
    }

    /**
     * Needs onCreatedBinding to have run first, since tvHint is set there; the hint hides itself 5
     * seconds later.
     */
    public void showHint() {
        tvHint.setVisibility(View.VISIBLE);
        tvHint.postDelayed(()->tvHint.setVisibility(View.GONE), 5000);
    }

    /**
     * Null-checked because it may be called before any binding has cached the view.
     */
    public void cancelAnimation(){
        if(mAnimationView!=null)
            mAnimationView.cancelAnimation();
    }
}
