/*
 * Builds a home-screen list of cards. The cards shown are picked for the current pregnancy week
 * from stored names, and each name maps to one of four kinds: next prenatal check, today's fetal
 * movement, this week's weight, or water intake. Each refresh clears the container and inflates a
 * fresh child binding for every name, in stored order. Most cards are filled from the
 * HomeCustomizeBean returned by getData(); the water card is filled from stored WaterItem records.
 * Every card tap first passes the login check and then opens the matching screen, while the edit
 * text opens the customization screen through onClick.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.weight.WeightMain;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.HomeCustomizeBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeCheckBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeMovementBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeWaterBinding;
import com.ci123.pregnancy.databinding.HomeCustomizeWeightBinding;
import com.ci123.pregnancy.fragment.remind.SetHeightWeightDialog;
import com.ci123.recons.ui.remind.activity.HomeCustomizeActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.ci123.recons.ui.remind.view.DataSet;
import com.ci123.recons.ui.remind.view.water.WaterData;
import com.ci123.recons.ui.remind.view.water.WaterDataSet;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.share.HomeCustomizeSPUtils;
import com.ci123.recons.vo.remind.Inspection;
import com.ci123.recons.vo.remind.WaterItem;
import com.ci123.recons.vo.remind.home.CustomizeFetalMovementBean;
import com.ci123.recons.vo.remind.home.CustomizeWeightBean;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.MovementBean;
import com.ci123.recons.vo.remind.home.MovementStatus;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class HomeCustomizeViewController extends XViewController<HomeCustomizeBean> implements View.OnClickListener {

	/**
	 * Root binding captured in onCreatedBinding. dealViews and every card builder inflate into its
	 * llayoutContainer, so they depend on that callback having run first.
	 */
	HomeCustomizeBinding homeCustomizeBinding;

	public HomeCustomizeViewController(Context mContext) {
		super(mContext);
	}

	@Override
	protected int resLayoutId() {
		return R.layout.home_customize;
	}

	@Override
	protected int dataId() {
		return 0;
	}

	@Override
	public void onRefresh() {
		dealViews();
	}

	@Override
	protected void onCreatedBinding(ViewDataBinding binding) {
		homeCustomizeBinding = (HomeCustomizeBinding) binding;
		// The edit control is routed to this class's onClick, which recognises it by the txt_edt
		// id.
		ViewClickHelper.durationDefault(homeCustomizeBinding.txtEdt, this);
		dealViews();
	}

	/**
	 * Clearing the container before adding stops repeated refreshes from stacking duplicate cards.
	 * Card order is the order of the stored names for the week from getPregWeek().
	 */
	private void dealViews(){
		int week = UserController.instance().getPregWeek();
		String [] strings = HomeCustomizeSPUtils.getCustomizeOpen(week);
		LinearLayout linearLayout = homeCustomizeBinding.llayoutContainer;
		linearLayout.removeAllViews();
		for(String string: strings){
			linearLayout.addView(getView(string));
		}
	}

	/**
	 * Three titles are matched exactly. Any other string, including an unknown one, produces the
	 * water card.
	 */
	private View getView(String name){
		View view;
		if(name.equals("下次产检")){
			view = getCheck();
		}
		else if(name.equals("今日胎动")){
			view = getMovement();
		}
		else if(name.equals("本周体重")){
			view = getWeight();
		}
		else{
			view = getWater();
		}
		return view;
	}

	private int checkLayoutId(){
		return R.layout.home_customize_check;
	}
	private int waterLayoutId(){
		return R.layout.home_customize_water;
	}
	private int weightLayoutId(){
		return R.layout.home_customize_weight;
	}
	private int movementLayoutId(){
		return R.layout.home_customize_movement;
	}

	/**
	 * Builds the next-prenatal-check card, showing the check date, a day countdown and the check's
	 * time and point text.
	 */
	private View getCheck(){
		HomeCustomizeCheckBinding homeCustomizeCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),checkLayoutId(),homeCustomizeBinding.llayoutContainer,false);
		homeCustomizeCheckBinding.layoutCheck.imgIcon.setImageResource(R.drawable.customize_check3x);
		homeCustomizeCheckBinding.layoutCheck.txtTitle.setText("下次产检");
		// The handler reads getData() at tap time, not at build time, so it sees whatever data is
		// current then. With no prenatal entry the tap does nothing, and no analytics event is
		// sent.
		ViewClickHelper.durationDefault(homeCustomizeCheckBinding.getRoot(),v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				Inspection prenatal = getData().inspectionBean.prenatal;
				if(prenatal == null){
					return;
				}
				UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_PregCheck, null);
				Intent intent = new Intent(getContext(),PrenatalDetail.class);
				intent.putExtra("check_id", prenatal.id);
				intent.putExtra("is_selected", "1");
				getContext().startActivity(intent);
			}
		});
		// With no prenatal entry the card keeps only its icon and title; the date, countdown and
		// content views stay as inflated.
		Inspection inspection = getData().inspectionBean.prenatal;
		if(inspection != null){
			// The date must be in yyyy-MM-dd form. It is reformatted with the year/month/day
			// pattern, and the week name is appended after a space.
			DateTime dateTime = DateTime.parse(inspection.date, DateTimeFormat.forPattern("yyyy-MM-dd"));
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
			String result = simpleDateFormat.format(dateTime.toDate())+" "+inspection.weekName;
			homeCustomizeCheckBinding.layoutCheck.txtRight.setText(result);
			// A negative day count is shown as its absolute value with the past suffix, so -3
			// renders "3" followed by 天前. Zero uses the dedicated today text, and positive counts
			// use the future suffix.
			if(inspection.day < 0){
				homeCustomizeCheckBinding.txtNoticeTime.setText(getSpannableString(String.valueOf(-inspection.day),"天前"));
			}
			else if(inspection.day == 0){
				homeCustomizeCheckBinding.txtNoticeTime.setText(getTodaySpannableString());
			}
			else{
				homeCustomizeCheckBinding.txtNoticeTime.setText(getSpannableString(String.valueOf(inspection.day),"天后"));
			}
			String content = inspection.showtime+": "+inspection.point;
			homeCustomizeCheckBinding.txtNoticeContent.setText(content);
		}
		return homeCustomizeCheckBinding.getRoot();
	}
	/**
	 * Builds the weight card: a status in the header, this week's weight or a no-record prompt,
	 * and a chart of the bean's list.
	 */
	private View getWeight(){
		HomeCustomizeWeightBinding homeCustomizeWeightBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),weightLayoutId(),homeCustomizeBinding.llayoutContainer,false);
		homeCustomizeWeightBinding.layoutWeight.imgIcon.setImageResource(R.drawable.customize_weight3x);
		homeCustomizeWeightBinding.layoutWeight.txtTitle.setText("本周体重");
		CustomizeWeightBean customizeWeightBean = getData().weightBean;
		homeCustomizeWeightBinding.layoutWeight.txtRight.setText(customizeWeightBean.status);
		// The card and the no-record text both open the height/weight dialog when either stored
		// value is empty, and the weight screen otherwise. Only the card tap sends the analytics
		// event.
		ViewClickHelper.durationDefault(homeCustomizeWeightBinding.getRoot(),v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				String weight = SharedPreferenceHelper.getString("weight");
				String height = SharedPreferenceHelper.getString("height");
				if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(height)) {
					SetHeightWeightDialog setHeightWeightDialog = new SetHeightWeightDialog(v.getContext(), R.style.Style_Center_Dialog, "", "restart");
					setHeightWeightDialog.show();
				} else {
					UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Weight, null);
					Intent intent = new Intent(getContext(),WeightMain.class);
					getContext().startActivity(intent);
				}
			}
		});
		ViewClickHelper.durationDefault(homeCustomizeWeightBinding.txtNoRecord,v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				String weight = SharedPreferenceHelper.getString("weight");
				String height = SharedPreferenceHelper.getString("height");
				if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(height)) {
					SetHeightWeightDialog setHeightWeightDialog = new SetHeightWeightDialog(v.getContext(), R.style.Style_Center_Dialog, "", "restart");
					setHeightWeightDialog.show();
				} else {
					Intent intent = new Intent(getContext(),WeightMain.class);
					getContext().startActivity(intent);
				}
			}
		});

		// isCurrentWeek switches between the recorded weight and the no-record prompt. GONE makes
		// the hidden view take no space.
		if(customizeWeightBean.isCurrentWeek){
			homeCustomizeWeightBinding.txtNoRecord.setVisibility(View.GONE);
			homeCustomizeWeightBinding.txtCurrentWeight.setVisibility(View.VISIBLE);
			homeCustomizeWeightBinding.txtCurrentWeight.setText(getSpannableString(customizeWeightBean.currentWeekWeight,"kg"));
		}
		else{
			homeCustomizeWeightBinding.txtNoRecord.setVisibility(View.VISIBLE);
			homeCustomizeWeightBinding.txtCurrentWeight.setVisibility(View.GONE);
		}
		// The chart gets the full list whether or not this week has a record.
		homeCustomizeWeightBinding.lcWeight.setDataSet(new DataSet(customizeWeightBean.list));
		return homeCustomizeWeightBinding.getRoot();
	}
	/**
	 * Builds the fetal-movement card from today's record, if there is one, plus a chart from the
	 * bean's data set.
	 */
	private View getMovement(){
		HomeCustomizeMovementBinding homeCustomizeMovementBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),movementLayoutId(),homeCustomizeBinding.llayoutContainer,false);
		homeCustomizeMovementBinding.layoutMovement.imgIcon.setImageResource(R.drawable.customize_movement3x);
		homeCustomizeMovementBinding.layoutMovement.txtTitle.setText("今日胎动");
		// Only this no-record tap sends the analytics event; the whole-card tap set later opens
		// the same screen without one.
		ViewClickHelper.durationDefault(homeCustomizeMovementBinding.txtNoRecord,v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Movement, null);
				Intent intent = new Intent(getContext(),FetalMovement.class);
				getContext().startActivity(intent);
			}
		});
		CustomizeFetalMovementBean customizeFetalMovementBean = getData().fetalMovementBean;
		MovementBean movementBean = customizeFetalMovementBean.movementBean;
		// A record counts only when it is from today. A non-NORMAL status shows the retest prompt,
		// while NORMAL and the no-record branch both set just blank spaces in the header.
		if(movementBean != null && movementBean.isToday){
			if(movementBean.status == MovementStatus.NORMAL){
				homeCustomizeMovementBinding.layoutMovement.txtRight.setText("   ");
			}
			else {
				homeCustomizeMovementBinding.layoutMovement.txtRight.setText("胎动偏少，再测一次");
			}
			// INVISIBLE, unlike GONE, keeps the hidden view's space in the layout, so swapping
			// count and prompt does not shift the row.
			homeCustomizeMovementBinding.txtNoRecord.setVisibility(View.INVISIBLE);
			homeCustomizeMovementBinding.txtCount.setVisibility(View.VISIBLE);
			homeCustomizeMovementBinding.txtHintContent.setText("推算 12 小时");
			homeCustomizeMovementBinding.txtCount.setText(getSpannableString(String.valueOf(movementBean.count),"次"));
		}
		else{
			homeCustomizeMovementBinding.layoutMovement.txtRight.setText("   ");
			homeCustomizeMovementBinding.txtNoRecord.setVisibility(View.VISIBLE);
			homeCustomizeMovementBinding.txtCount.setVisibility(View.INVISIBLE);
			homeCustomizeMovementBinding.txtHintContent.setText("尚未记录");
		}
		// The chart data set is applied whether or not today has a record.
		homeCustomizeMovementBinding.rcMovement.setDataSet(customizeFetalMovementBean.dataSet);
		ViewClickHelper.durationDefault(homeCustomizeMovementBinding.getRoot(),v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				Intent intent = new Intent(getContext(),FetalMovement.class);
				getContext().startActivity(intent);
			}
		});
		return homeCustomizeMovementBinding.getRoot();
	}
	/**
	 * Builds the water card from locally stored drink records, not from getData().
	 */
	private View getWater(){
		HomeCustomizeWaterBinding homeCustomizeWaterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),waterLayoutId(),homeCustomizeBinding.llayoutContainer,false);
		homeCustomizeWaterBinding.layoutWater.imgIcon.setImageResource(R.drawable.customize_water3x);
		homeCustomizeWaterBinding.layoutWater.txtTitle.setText("喝水提醒");
		homeCustomizeWaterBinding.layoutWater.txtRight.setText("喝水打卡");
		ViewClickHelper.durationDefault(homeCustomizeWaterBinding.getRoot(),v->{
			if(UserController.instance().checkIsLogin(v.getContext())){
				UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_Health_Water, null);
				Intent intent = new Intent(getContext(), WaterNoticeActivity.class);
				getContext().startActivity(intent);
			}
		});
		// The total is read separately from the list, so the millilitre figure and the drawn
		// entries come from two different calls.
		int total = WaterItem.drunk();
		List<WaterItem> list = WaterItem.deserialize();
		List<WaterData> waterDataList = new ArrayList<>();
		// With no stored list, eight default entries are drawn. Otherwise there is one entry per
		// stored item, marked complete when isDrink is set.
		if (list == null) {
			for (int i=0; i < 8; i++) {
				WaterData waterData = new WaterData();
				waterDataList.add(waterData);
			}
		} else {
			for (WaterItem item : list) {
				WaterData waterData = new WaterData();
				waterData.isComplete = item.isDrink;
				waterDataList.add(waterData);
			}
		}
		WaterDataSet waterDataSet = new WaterDataSet(waterDataList);
		homeCustomizeWaterBinding.txtHintContent.setText("今日已喝");
		homeCustomizeWaterBinding.txtCount.setText(getSpannableString(String.valueOf(total),"ml"));
		homeCustomizeWaterBinding.wcWater.setDataSet(waterDataSet);
		return homeCustomizeWaterBinding.getRoot();
	}
	/**
	 * Styles a value-plus-unit label. For src "3" and unit "天后", source is "3 天后" (length 5).
	 * Index 0 to 1 becomes 24dp, and index 1 to 5 becomes 12dp grey, so the separating space takes
	 * the unit style.
	 */
	private SpannableString getSpannableString(String src, String unit){
		String source = src + " " + unit;
		SpannableString spannableString = new SpannableString(source);
		AbsoluteSizeSpan absoluteSizeSpanB = new AbsoluteSizeSpan(24,true);
		spannableString.setSpan(absoluteSizeSpanB, 0, src.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);
		spannableString.setSpan(absoluteSizeSpan, src.length(), source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
		spannableString.setSpan(foregroundColorSpan, src.length(), source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * The today label uses one 17dp size over the whole text, with no unit part.
	 */
	private SpannableString getTodaySpannableString(){
		String source = "今天";
		SpannableString spannableString = new SpannableString(source);
		AbsoluteSizeSpan absoluteSizeSpanB = new AbsoluteSizeSpan(17,true);
		spannableString.setSpan(absoluteSizeSpanB, 0, source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableString;
	}



	/**
	 * Only txt_edt is registered with this listener; it opens the customization screen without a
	 * login check.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.txt_edt:{
				Intent intent = new Intent(getContext(), HomeCustomizeActivity.class);
				getContext().startActivity(intent);
			}
				break;
		}
	}
}
