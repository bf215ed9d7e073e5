/*
 * Builds a home-screen card of baby records from a BeforeBabySecondScreenBean. It inflates a
 * container layout, then fills it with one row for each record type listed in the stored customize
 * preference (weight, height, diaper, feed, sleep), in that stored order. Row taps open the login
 * screen when the user is logged out; otherwise they open a detail or entry activity. The feed and
 * sleep rows are kept in fields so that refreshBackground can later switch them between an idle
 * look and a "recording" look. dealViews has to run before refreshBackground, because it rebuilds
 * the rows and reassigns those fields.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.HomeBabyCustomizeHeightBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeDiaperBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeFeedBinding;
import com.ci123.pregnancy.databinding.VcBabyScienceFeedBinding;
import com.ci123.pregnancy.service.FloatViewService;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.activity.AddBabyDataActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.HomeCustomizeActivity;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.SleepRecordActivity;
import com.ci123.recons.ui.remind.view.DataSet;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.share.BabyCustomizeSPUtils;
import com.ci123.recons.vo.remind.RaiseBean;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeDiaper;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeHeight;
import com.ci123.recons.vo.remind.baby.BabyHomeCustomizeWeight;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.ci123.recons.widget.XViewController;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * XViewController subclass whose rows read their text from getData(), so the bean must be set
 * before the rows are built.
 */
public class ScienceFeedViewController extends XViewController<BeforeBabySecondScreenBean> {


    /**
     * Assigned in onCreatedBinding; dealViews and the row builders use it without a null check, so
     * they must not run before that.
     */
    private VcBabyScienceFeedBinding vcBabyScienceFeedBinding;

    /**
     * Starts true and is never changed here; it gates both starting and stopping the clock
     * animation.
     */
    private boolean isShowAnimation = true;

    /**
     * Points at the sleep row built by the most recent getView call for "睡眠记录"; stays null until
     * such a row is built.
     */
    private View sleepView;

    /**
     * Points at the feed row built by the most recent getView call for "喂养记录"; stays null until
     * such a row is built.
     */
    private View feedView;

    public ScienceFeedViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_baby_science_feed;
    }

    @Override
    protected int dataId() {
        return 0;
    }

    /**
     * Rebuilds the rows only. Newly inflated feed and sleep rows keep their layout defaults until
     * refreshBackground is called again.
     */
    @Override
    public void onRefresh() {
        dealViews();
    }

    /**
     * Each row is first reset to its idle label and static image, then switched to the recording
     * state if one is active. Resetting first means calling this again never leaves a stale
     * animation running. The whole method is skipped before the binding exists, and each part is
     * skipped for a row the user has not enabled.
     */
    public void refreshBackground(){
        if (vcBabyScienceFeedBinding != null){
            if (sleepView != null){
                stopAnimation(sleepView);
                setText(sleepView,"睡眠记录");
                // A nonzero stored value means a sleep recording is running; 0 means idle.
                long sleepTime = SharedPreferenceHelper.getLong("baby_sleep_record");
                if (sleepTime != 0){
                    // The tint is the row's stroke colour 949EEC with alpha 0x19 (25/255, about
                    // 10%) added in front.
                    sleepView.setBackgroundColor(Color.parseColor("#19949EEC"));
                    startAnimation(sleepView);
                    setText(sleepView,"记录中");
                    // Also starts the floating counting service while the sleep recording is
                    // running.
                    FloatViewService.startSleepFeedCountingService(getContext());
                }else {
                    sleepView.setBackgroundResource(R.drawable.global_press_state_selector);
                }
            }

            if (feedView != null){
                stopAnimation(feedView);
                setText(feedView,"喂养记录");
                // Feed state comes from RaiseBean instead of SharedPreferenceHelper. The tint
                // below follows the same pattern: alpha 0x19 added in front of the feed stroke
                // colour FFA8B2.
                if (RaiseBean.isGoingOn()){
                    feedView.setBackgroundColor(Color.parseColor("#19FFA8B2"));
                    startAnimation(feedView);
                    setText(feedView,"记录中");
                    FloatViewService.startFeedFeedCountingService(getContext());
                }else {
                    feedView.setBackgroundResource(R.drawable.global_press_state_selector);
                }
            }
        }
    }

    /**
     * Swaps the placeholder for the clock animation drawable and starts it. The instanceof check
     * avoids a cast failure if the resource is not an AnimationDrawable.
     */
    private void startAnimation(View view){
        if (isShowAnimation){
            ImageView imgPlaceHolder = view.findViewById(R.id.img_placeholder);
            imgPlaceHolder.setImageResource(R.drawable.anim_clock_counting);
            Drawable drawable = imgPlaceHolder.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
            }
        }
    }

    /**
     * Both the feed and the sleep rows are inflated from home_customize_feed, so both contain
     * txt_feed_record.
     */
    private void setText(View view,String text){
        TextView textView =  view.findViewById(R.id.txt_feed_record);
        textView.setText(text);
    }

    /**
     * Stops any running frame animation, then restores the static image that startAnimation
     * replaced.
     */
    private void stopAnimation(View view){
        if (isShowAnimation){
            ImageView imgPlaceHolder = view.findViewById(R.id.img_placeholder);
            Drawable drawable = imgPlaceHolder.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
            }
            imgPlaceHolder.setImageResource(R.drawable.baby_add3x);
        }
    }

    /**
     * The binding is stored first because dealViews dereferences it. refreshBackground runs last
     * because it needs the sleepView and feedView that dealViews just created.
     */
    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        vcBabyScienceFeedBinding = (VcBabyScienceFeedBinding) binding;
        dealViews();
        refreshBackground();
    }

    /**
     * Wires the edit button and the baby selector, then rebuilds every record row from the stored
     * list.
     */
    private void dealViews() {
        ViewClickHelper.durationDefault(vcBabyScienceFeedBinding.txtEdit, v -> {
            Intent intent = new Intent(getContext(), HomeCustomizeActivity.class);
            // Tells the customize screen it is editing the baby card.
            intent.putExtra("is_baby", true);
            getContext().startActivity(intent);
        });
        final List<String> babyNames = new ArrayList<>();
        final List<PBBabyInfo> babyInfoList = UserController.instance().getPBUserInterface().getSelectedBabyInfoList();
        // The name switcher appears only when more than one baby is selected; with zero or one
        // baby it is hidden.
        if (ListUtils.size(babyInfoList) > 1){
            int currentBabyPosition = 0;
            int index = 0;
            for (PBBabyInfo info : babyInfoList){
                babyNames.add(info.name);
                // Finds the index of the baby currently being operated on. For babies [A, B, C]
                // with the current id equal to B's, the position is 1. If no id matches, the
                // position stays 0 and the first name is shown; if ids repeat, the last match
                // wins.
                if (UserController.instance().getPBUserInterface().getCurrentOpBabyId().equals(info.id)){
                    currentBabyPosition = index;
                }
                index++;
            }
            // Copied into a final local so the click lambda can capture it. It reflects the
            // selection as of this rebuild, not any later choice.
            final int finalCurrentBabyPosition = currentBabyPosition;
            vcBabyScienceFeedBinding.txtBabyName.setVisibility(View.VISIBLE);
            vcBabyScienceFeedBinding.txtBabyName.setText(babyNames.get(currentBabyPosition));
            ViewClickHelper.durationDefault(vcBabyScienceFeedBinding.txtBabyName, v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("选择相应的宝宝");
                // Picking an item switches the current baby id immediately. The refresh event is
                // posted only from the confirm button, so closing the dialog another way leaves
                // the id changed with no refresh posted.
                builder.setSingleChoiceItems(babyNames.toArray(new String[0]), finalCurrentBabyPosition, (dialog, which) ->
                        UserController.instance().getPBUserInterface().setCurrentOpBabyId(babyInfoList.get(which).id));
                builder.setPositiveButton("确定", (dialog, which) -> {
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                    dialog.dismiss();
                });
                builder.show();
            });
        }else {
            vcBabyScienceFeedBinding.txtBabyName.setVisibility(View.GONE);
        }


        // Clears the old rows so that repeated calls do not stack duplicates.
        vcBabyScienceFeedBinding.llayoutContainer.removeAllViews();
        // The order of the stored names sets the row order. Names that getView does not recognise
        // give null and are skipped.
        String[] strings = BabyCustomizeSPUtils.getCustomizeOpen();
        for (String string : strings){
            View view = getView(string);
            if (view != null){
                vcBabyScienceFeedBinding.llayoutContainer.addView(view);
            }
        }
    }

    /**
     * Maps a stored label to its row builder. Only the feed and sleep rows are also kept in fields
     * for refreshBackground; any other label returns null.
     */
    private View getView(String name) {
        View view = null;
        if ("本周体重".equals(name)){
            view = getWeightRecord();
        }else if ("本周身高".equals(name)){
            view = getHeightRecord();
        }else if ("尿布记录".equals(name)){
            view = getDiaperRecord();
        }else if ("喂养记录".equals(name)){
            feedView = getFeedRecord();
            view = feedView;
        }else if ("睡眠记录".equals(name)){
            sleepView = getSleepRecord();
            view = sleepView;
        }
        return view;
    }

    /**
     * Returns true when the user is not logged in, and in that case also opens the login screen.
     * Callers continue only when it returns false.
     */
    private boolean needLogin(){
        boolean b = UserController.instance().isLogin();
        if (!b){
            Intent intent = new Intent(getContext(), UserActivityLogin.class);
            getContext().startActivity(intent);
        }
        return !b;
    }

    /**
     * Inflated against the container for layout params but not attached (false); dealViews adds
     * the row itself.
     */
    private View getFeedRecord() {
        HomeCustomizeFeedBinding homeCustomizeFeedBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_customize_feed, vcBabyScienceFeedBinding.llayoutContainer, false);
        homeCustomizeFeedBinding.imgIcon.setImageResource(R.drawable.baby_breast_milk3x);
        homeCustomizeFeedBinding.txtTitle.setText("喂养记录");
        ViewClickHelper.durationDefault(homeCustomizeFeedBinding.getRoot(), v -> {
            if (!needLogin()){
                Intent intent = new Intent(getContext(), BabyFeedRecordActivity.class);
                // Position 1 is used here, 2 for sleep and 3 for diaper, all opening the same
                // record activity.
                intent.putExtra("position", 1);
                getContext().startActivity(intent);
            }
        });
        // The record button is a separate click target inside the row, so tapping it starts a new
        // entry rather than opening the history.
        ViewClickHelper.durationDefault(homeCustomizeFeedBinding.rllayoutRecord, v -> {
            if (!needLogin()){
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Feed ,null);
                ActivityUtils.startActivity(RaiseActivity.class);
            }
        });
        homeCustomizeFeedBinding.txtSubTitle.setText(getScienceSpannableString("16 min 母乳"));
        // getData() and its babyHomeCustomizeFeed must be non-null here, or row building throws.
        homeCustomizeFeedBinding.txtTime.setText(getData().babyHomeCustomizeFeed.beforeTime);
        homeCustomizeFeedBinding.txtSubTitle.setText(getScienceSpannableString(getData().babyHomeCustomizeFeed.info));
        // Uses the same colour as the feed tint in refreshBackground, so the active background
        // matches the button outline.
        BindingAdapters.diyShape(homeCustomizeFeedBinding.rllayoutRecord, "#FFA8B2,#FFA8B2,15,1");
        return homeCustomizeFeedBinding.getRoot();
    }

    private View getDiaperRecord() {
        HomeCustomizeDiaperBinding homeCustomizeDiaperBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_customize_diaper, vcBabyScienceFeedBinding.llayoutContainer, false);
        homeCustomizeDiaperBinding.imgIcon.setImageResource(R.drawable.baby_diaper3x);
        homeCustomizeDiaperBinding.txtTitle.setText("尿布记录");
        homeCustomizeDiaperBinding.txtFeedRecord.setText("尿布记录");
        ViewClickHelper.durationDefault(homeCustomizeDiaperBinding.getRoot(), v -> {
            if (!needLogin()){
                Intent intent = new Intent(getContext(), BabyFeedRecordActivity.class);
                intent.putExtra("position", 3);
                getContext().startActivity(intent);
            }
        });
        ViewClickHelper.durationDefault(homeCustomizeDiaperBinding.rllayoutRecord, v -> {
            if (!needLogin()){
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Pee ,null);
                ActivityUtils.startActivity(DiaperActivity.class);
            }
        });
        // Must be non-null, because its fields are read directly below.
        BabyHomeCustomizeDiaper babyHomeCustomizeDiaper = getData().babyHomeCustomizeDiaper;

        // Exactly one layout comes from the two flags. With both set, the poop and urine counts
        // show. With poop only, just the poop count shows. With urine only, the alternate urine
        // view shows. With neither, the no-data text shows. INVISIBLE keeps each hidden view's
        // space, so the row height does not change.
        homeCustomizeDiaperBinding.txtShitNum.setVisibility(babyHomeCustomizeDiaper.shit ?  View.VISIBLE : View.INVISIBLE);
        homeCustomizeDiaperBinding.txtUrineNum.setVisibility(babyHomeCustomizeDiaper.urine && babyHomeCustomizeDiaper.shit ? View.VISIBLE : View.INVISIBLE);
        homeCustomizeDiaperBinding.txtUrinePlace.setVisibility(!babyHomeCustomizeDiaper.shit && babyHomeCustomizeDiaper.urine ? View.VISIBLE : View.INVISIBLE);
        homeCustomizeDiaperBinding.txtNoData.setVisibility(!babyHomeCustomizeDiaper.shit && !babyHomeCustomizeDiaper.urine ? View.VISIBLE : View.INVISIBLE);

        homeCustomizeDiaperBinding.txtTime.setText(babyHomeCustomizeDiaper.beforeTime);
        BindingAdapters.diyShape(homeCustomizeDiaperBinding.rllayoutRecord, "#FFB99E,#FFB99E,15,1");
        return homeCustomizeDiaperBinding.getRoot();
    }

    /**
     * Reuses the feed layout and binding class, which is why setText and the animation helpers
     * work on both rows.
     */
    private View getSleepRecord() {
        HomeCustomizeFeedBinding homeCustomizeFeedBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_customize_feed, vcBabyScienceFeedBinding.llayoutContainer, false);
        homeCustomizeFeedBinding.imgIcon.setImageResource(R.drawable.baby_sleep3x);
        homeCustomizeFeedBinding.txtTitle.setText("睡眠记录");
        homeCustomizeFeedBinding.txtFeedRecord.setText("睡眠记录");
        ViewClickHelper.durationDefault(homeCustomizeFeedBinding.getRoot(), v -> {
            if (!needLogin()){
                Intent intent = new Intent(getContext(), BabyFeedRecordActivity.class);
                intent.putExtra("position", 2);
                getContext().startActivity(intent);
            }
        });
        ViewClickHelper.durationDefault(homeCustomizeFeedBinding.rllayoutRecord, v -> {
            if (!needLogin()){
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Sleep ,null);
                ActivityUtils.startActivity(SleepRecordActivity.class);
            }
        });
        homeCustomizeFeedBinding.txtTime.setText(getData().babyHomeCustomizeSleep.beforeTime);
        homeCustomizeFeedBinding.txtSubTitle.setText(getScienceSpannableString(getData().babyHomeCustomizeSleep.info));
        BindingAdapters.diyShape(homeCustomizeFeedBinding.rllayoutRecord, "#949EEC,#949EEC,15,1");
        return homeCustomizeFeedBinding.getRoot();
    }

    /**
     * Height and weight share one layout. This builder sets the height icon, title, type 1 and a
     * green chart line.
     */
    private View getHeightRecord() {
        HomeBabyCustomizeHeightBinding homeBabyCustomizeHeightBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_baby_customize_height, vcBabyScienceFeedBinding.llayoutContainer, false);

        homeBabyCustomizeHeightBinding.layoutHeader.imgIcon.setImageResource(R.drawable.baby_height3x);
        homeBabyCustomizeHeightBinding.layoutHeader.txtTitle.setText("宝宝身高");

        // A null description is shown as empty text rather than passed to setText.
        homeBabyCustomizeHeightBinding.layoutHeader.txtDesc.setText(getData().heightDesc == null ? "" :  getData().heightDesc);
        BabyHomeCustomizeHeight babyHomeCustomizeHeight = getData().babyHomeCustomizeHeight;
        homeBabyCustomizeHeightBinding.layoutHeader.txtTitleDate.setText(babyHomeCustomizeHeight.beforeTime);
        // If a value exists for the current week, it is shown styled; otherwise the prompt view is
        // shown in its place.
        if (babyHomeCustomizeHeight.isCurrentWeek){
            homeBabyCustomizeHeightBinding.txtRecord.setVisibility(View.VISIBLE);
            homeBabyCustomizeHeightBinding.txtNoRecord.setVisibility(View.INVISIBLE);
            homeBabyCustomizeHeightBinding.txtRecord.setText(getScienceSpannableString(babyHomeCustomizeHeight.height));
        }else {
            homeBabyCustomizeHeightBinding.txtRecord.setText("记身高");
            homeBabyCustomizeHeightBinding.txtRecord.setVisibility(View.INVISIBLE);
            homeBabyCustomizeHeightBinding.txtNoRecord.setVisibility(View.VISIBLE);
        }

        ViewClickHelper.durationDefault(homeBabyCustomizeHeightBinding.getRoot(), v -> {
            if (!needLogin()){
                Intent intent = new Intent(getContext(), BabyHeightWeightRecordActivity.class);
                intent.putExtra("type", 1);
                getContext().startActivity(intent);
            }
        });

        // Only the no-record prompt opens the add-data screen; the rest of the row opens the
        // history activity.
        ViewClickHelper.durationDefault(homeBabyCustomizeHeightBinding.txtNoRecord, v -> {
            if (!needLogin()){
                ActivityUtils.startActivity(AddBabyDataActivity.class);
            }
        });

        homeBabyCustomizeHeightBinding.lcWeight.setLineColor(Color.parseColor("#7FD5AE"));
        // The chart view is named lcWeight but plots whichever list it is given, here the height
        // entries.
        homeBabyCustomizeHeightBinding.lcWeight.setDataSet(new DataSet(babyHomeCustomizeHeight.list));
        return homeBabyCustomizeHeightBinding.getRoot();
    }

    /**
     * Same layout and flow as getHeightRecord, with weight data, weight labels, type 0 and a blue
     * chart line.
     */
    private View getWeightRecord() {
        HomeBabyCustomizeHeightBinding homeBabyCustomizeHeightBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_baby_customize_height, vcBabyScienceFeedBinding.llayoutContainer, false);
        homeBabyCustomizeHeightBinding.layoutHeader.imgIcon.setImageResource(R.drawable.baby_weight3x);
        homeBabyCustomizeHeightBinding.layoutHeader.txtTitle.setText("宝宝体重");
        // The prompt text is set on both views up front, because the shared layout's defaults may
        // not say weight.
        homeBabyCustomizeHeightBinding.txtRecord.setText("记体重");
        homeBabyCustomizeHeightBinding.txtNoRecord.setText("记体重");

        homeBabyCustomizeHeightBinding.layoutHeader.txtDesc.setText(getData().weightDesc == null ? "" :  getData().weightDesc);
        BabyHomeCustomizeWeight babyHomeCustomizeWeight = getData().babyHomeCustomizeWeight;
        homeBabyCustomizeHeightBinding.layoutHeader.txtTitleDate.setText(babyHomeCustomizeWeight.beforeTime);
        if (babyHomeCustomizeWeight.isCurrentWeek){
            homeBabyCustomizeHeightBinding.txtRecord.setVisibility(View.VISIBLE);
            homeBabyCustomizeHeightBinding.txtNoRecord.setVisibility(View.INVISIBLE);
            homeBabyCustomizeHeightBinding.txtRecord.setText(getScienceSpannableString(babyHomeCustomizeWeight.weight));
        }else {
            homeBabyCustomizeHeightBinding.txtRecord.setText("记体重");
            homeBabyCustomizeHeightBinding.txtRecord.setVisibility(View.INVISIBLE);
            homeBabyCustomizeHeightBinding.txtNoRecord.setVisibility(View.VISIBLE);
        }

        ViewClickHelper.durationDefault(homeBabyCustomizeHeightBinding.getRoot(), v -> {
            if (!needLogin()){
                Intent intent = new Intent(getContext(), BabyHeightWeightRecordActivity.class);
                intent.putExtra("type", 0);
                getContext().startActivity(intent);
            }
        });

        ViewClickHelper.durationDefault(homeBabyCustomizeHeightBinding.txtNoRecord, v -> {
            if (!needLogin()){
                ActivityUtils.startActivity(AddBabyDataActivity.class);
            }
        });

        homeBabyCustomizeHeightBinding.lcWeight.setLineColor(Color.parseColor("#7EC2F3"));
        homeBabyCustomizeHeightBinding.lcWeight.setDataSet(new DataSet(babyHomeCustomizeWeight.list));
        return homeBabyCustomizeHeightBinding.getRoot();
    }

    /**
     * All value texts go through this one formatter, so every row styles its numbers with the same
     * size and grey (#999999).
     */
    private SpannableString getScienceSpannableString(String string){
        SpannableString spannableString = SpannableStringUtils.getSpannableStringForNum(string, 24, Color.parseColor("#999999"));
        return spannableString;
    }


}
