/*
 * Settings screen for reminders and push notifications. Each local reminder switch stores its
 * on/off state as a shared boolean, and scheduled reminders also keep a day value and an "HH:mm"
 * time. Tapping a reminder row opens a three-wheel picker that writes both values back and
 * reschedules the matching alarm through AlarmHelper. Server-side push items arrive through
 * PushSetViewModel's detail LiveData and are inflated as switch rows. Clicking one of those rows
 * hands the switch, item type and new state to the view model, and an unsuccessful save result
 * flips that switch back.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Optional;

import com.bigkoo.pickerview.CustomMultiPickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementSet;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementSetUtils;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityPushsetBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.viewmodel.PushSetViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.PustSetBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class PushSet extends BaseActivity<ActivityPushsetBinding> {

    /**
     * Intent extra key: when it carries a non-empty value, init hides every row except the view
     * whose tag equals that value.
     */
    public static final String TAG = "tag";

    private PushSetViewModel pushSetViewModel;

    @OnCheckedChanged({R.id.sleep_push_sw, R.id.raise_push_sw, R.id.diaper_push_sw, R.id.physical_notify_sw, R.id.inspection_notify_sw, R.id.diy_notify_sw, R.id.vaccine_notify_sw, R.id.weight_notify_sw, R.id.remind_notify_sw, R.id.weight_height_notify_sw, R.id.potbellied_notify_sw, R.id.water_notify_sw})
    @Optional
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each key here must match the key init reads for the same switch; otherwise the switch
        // reopens showing the default of true.
        switch (buttonView.getId()) {
            case R.id.diy_notify_sw:
                Utils.setSharedBoolean(PushSet.this, "notify_diy", isChecked);
                break;
            case R.id.vaccine_notify_sw:
                //疫苗注射
                Utils.setSharedBoolean(PushSet.this, "notify_vaccine", isChecked);
                break;
            case R.id.inspection_notify_sw:
                //产检通知
                Utils.setSharedBoolean(PushSet.this, "notify_inspection", isChecked);
                break;
            case R.id.physical_notify_sw:
                //身体检查
                Utils.setSharedBoolean(PushSet.this, "notify_physical", isChecked);
                break;
            case R.id.remind_notify_sw:
                //每日提醒
                Utils.setSharedBoolean(PushSet.this, "notify_today_remind", isChecked);
                break;
            case R.id.potbellied_notify_sw:
                //大肚照片
                Utils.setSharedBoolean(PushSet.this, "notify_potbellied", isChecked);
                break;
            case R.id.weight_height_notify_sw:
                //宝宝身高体重
                Utils.setSharedBoolean(PushSet.this, "notify_weight_height", isChecked);
                break;
            case R.id.water_notify_sw:
                Utils.setSharedBoolean(PushSet.this, "notify_water", isChecked);
                break;
            case R.id.weight_notify_sw:
                //宝宝体重提醒
                Utils.setSharedBoolean(PushSet.this, "notify_weight", isChecked);
                break;
            case R.id.diaper_push_sw:
                Utils.setSharedBoolean(PushSet.this, "notify_diaper", isChecked);
                break;
            case R.id.raise_push_sw:
                Utils.setSharedBoolean(PushSet.this, "notify_raise", isChecked);
                break;
            case R.id.sleep_push_sw:
                Utils.setSharedBoolean(PushSet.this, "notify_sleep", isChecked);
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pushset;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs after ButterKnife.bind, so the checked-change handler is already attached, but
        // init only uses setCheckedNoEvent, so restoring states writes nothing back.
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        ButterKnife.bind(this);
        init();
    }


    void init() {

        // The post area starts hidden for logged-out users; the detail observer below makes it
        // visible whenever an active detail result arrives.
        if (UserController.instance().isLogin()) {
            getDataBinding().postLlyout.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().postLlyout.setVisibility(View.GONE);
        }
        // A fetus status shows pregnancy tools and an infant status shows baby tools; any other
        // status hides both groups.
        if (UserController.instance().getBabyStatus().get().equals(BabyInfoObserve.BabyStatus.FETUS.status)) {
            getDataBinding().pregToolsLlayout.setVisibility(View.VISIBLE);
            getDataBinding().babyToolsLlayout.setVisibility(View.GONE);
        } else if (UserController.instance().getBabyStatus().get().equals(BabyInfoObserve.BabyStatus.INFANT.status)) {
            getDataBinding().pregToolsLlayout.setVisibility(View.GONE);
            getDataBinding().babyToolsLlayout.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().pregToolsLlayout.setVisibility(View.GONE);
            getDataBinding().babyToolsLlayout.setVisibility(View.GONE);
        }

        // Every switch reads as on until the user has stored a value.
        getDataBinding().diyNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_diy", true));
        getDataBinding().raisePushSw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_raise", true));
        getDataBinding().sleepPushSw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_sleep", true));
        getDataBinding().diaperPushSw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_diaper", true));
        getDataBinding().remindNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_today_remind", true));

        getDataBinding().inspectionNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_inspection", true));
        String time_notify_inspection = Utils.getSharedStr(PushSet.this, "time_notify_inspection", "10:00");
        int day_before_notify_inspection = Utils.getSharedInt(PushSet.this, "day_before_notify_inspection", 1);
        // The stored day is 1-based, so 1 is subtracted to index days_before: the default 1
        // selects element 0. The stored value must stay between 1 and the array length.
        getDataBinding().inspectionInfoTxt.setText(String.format(getString(R.string.inspection_info), getResources().getStringArray(R.array.days_before)[day_before_notify_inspection - 1], time_notify_inspection));

        getDataBinding().vaccineNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_vaccine", true));
        String time_notify_vaccine = Utils.getSharedStr(PushSet.this, "time_notify_vaccine", "10:00");
        int day_before_notify_vaccine = Utils.getSharedInt(PushSet.this, "day_before_notify_vaccine", 1);
        getDataBinding().vaccineInfoTxt.setText(String.format(getString(R.string.inspection_info), getResources().getStringArray(R.array.days_before)[day_before_notify_vaccine - 1], time_notify_vaccine));

        getDataBinding().physicalNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_physical", true));
        String time_notify_physical = Utils.getSharedStr(PushSet.this, "time_notify_physical", "10:00");
        int day_before_notify_physical = Utils.getSharedInt(PushSet.this, "day_before_notify_physical", 1);
        getDataBinding().physicalInfoTxt.setText(String.format(getString(R.string.inspection_info), getResources().getStringArray(R.array.days_before)[day_before_notify_physical - 1], time_notify_physical));

        getDataBinding().weightNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_weight", true));
        String time_notify_weight = Utils.getSharedStr(PushSet.this, "time_notify_weight", "08:00");
        // Weekly reminders store a 1-based weekday index into R.array.week; the default 3 selects
        // element 2.
        int dayofweek_notify_weight = Utils.getSharedInt(PushSet.this, "dayofweek_notify_weight", 3);
        getDataBinding().weightInfoTxt.setText(String.format(getString(R.string.weight_info), getResources().getStringArray(R.array.week)[dayofweek_notify_weight - 1], time_notify_weight));

        getDataBinding().potbelliedNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_potbellied", true));
        String time_notify_potbellied = Utils.getSharedStr(PushSet.this, "time_notify_potbellied", "19:00");
        int dayofweek_notify_potbellied = Utils.getSharedInt(PushSet.this, "dayofweek_notify_potbellied", 5);
        getDataBinding().potbelliedInfoTxt.setText(String.format(getString(R.string.potbellied_info), getResources().getStringArray(R.array.week)[dayofweek_notify_potbellied - 1], time_notify_potbellied));

        getDataBinding().waterNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_water", true));

        getDataBinding().weightHeightNotifySw.setCheckedNoEvent(Utils.getSharedBoolean(PushSet.this, "notify_weight_height", true));
        String time_notify_weight_height = Utils.getSharedStr(PushSet.this, "time_notify_weight_height", "08:00");
        int dayofweek_notify_weight_height = Utils.getSharedInt(PushSet.this, "dayofweek_notify_weight_height", 3);
        getDataBinding().weightHeightInfoTxt.setText(String.format(getString(R.string.potbellied_info), getResources().getStringArray(R.array.week)[dayofweek_notify_weight_height - 1], time_notify_weight_height));

        // The factory-built view model is scoped to this activity, and both observers below are
        // tied to its lifecycle.
        pushSetViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE).get(PushSetViewModel.class);

        // This observer acts only on a returned, unsuccessful result. It then toggles the last
        // clicked push switch back without firing events, so the switch again shows the server's
        // state.
        pushSetViewModel.getPushSetData().observe(this, new Observer<Resource<BaseBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseBean> pustSetBeanResource) {
                if (BaseBean.isReturned(pustSetBeanResource)) {
                    if (!BaseBean.isSuccessReturn(pustSetBeanResource)) {
                        if (pushSetViewModel.getButtonView() != null) {
                            pushSetViewModel.getButtonView().toggleNoEvent();
                        }
                    }
                }
            }
        });

        // For an active detail result, one item_web_push row is inflated per server item. A row is
        // on when its state is 1, and any other value shows it as off.
        pushSetViewModel.getPushDetailData().observe(this, new Observer<Resource<PustSetBean>>() {
            @Override
            public void onChanged(@Nullable Resource<PustSetBean> pustSetBeanResource) {

                if (BaseBean.isActive(pustSetBeanResource)) {
                    getDataBinding().postLlyout.setVisibility(View.VISIBLE);

                    getDataBinding().titlePost.setVisibility(View.VISIBLE);
                    for (final PustSetBean.PushSetItem pushSetItem : pustSetBeanResource.data.data.items) {
                        // The row is inflated without a parent, so addView gives it the
                        // container's default layout params.
                        View child = LayoutInflater.from(PushSet.this).inflate(R.layout.item_web_push, null);
                        ((TextView) child.findViewById(R.id.title_txt)).setText(pushSetItem.name);
                        final SwitchButton sb = ((SwitchButton) child.findViewById(R.id.push_sw));
                        sb.setCheckedNoEvent(pushSetItem.state == 1);
                        sb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A click records which switch changed, the item type as a string,
                                // and the switch's current checked state as 1 or 0.
                                pushSetViewModel.setButtonView(sb);
                                pushSetViewModel.setType(String.valueOf(pushSetItem.type));
                                pushSetViewModel.setState(sb.isChecked() ? 1 : 0);
                            }
                        });
                        getDataBinding().postLlyout.addView(child);
                    }
                }

            }
        });


        String tag = getIntent().getStringExtra(TAG);
        if (!TextUtils.isEmpty(tag)) {
            // Show only the row tagged with the requested tag
            for (int i = 0; i < getDataBinding().containerLl.getChildCount(); i++) {
                View child = getDataBinding().containerLl.getChildAt(i);
                child.setVisibility(View.GONE);
            }
            // The tag must match a view somewhere in the layout, or getParent fails. The view's
            // parent must be a direct child of containerLl to become visible again.
            View view = getDataBinding().getRoot().findViewWithTag(tag);
            ViewGroup group = (ViewGroup) view.getParent();
            group.setVisibility(View.VISIBLE);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child == view) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        } else {
            // Only the full, untagged screen passes the flag to the view model.
            pushSetViewModel.setFlag("shot");
        }

    }


    /**
     * Type 1 puts days_before on the first wheel. The keys and defaults here must match those init
     * uses, or the picker and the row text disagree until the first save.
     */
    public void inspection(View view) {
        showCustomMultiPickerView(1, "day_before_notify_inspection", 1, "time_notify_inspection", "10:00", R.string.inspection_info, getDataBinding().inspectionInfoTxt);

    }

    public void physical(View view) {
        showCustomMultiPickerView(1, "day_before_notify_physical", 1, "time_notify_physical", "10:00", R.string.inspection_info, getDataBinding().physicalInfoTxt);
    }

    public void vaccine(View view) {
        showCustomMultiPickerView(1, "day_before_notify_vaccine", 1, "time_notify_vaccine", "10:00", R.string.inspection_info, getDataBinding().vaccineInfoTxt);
    }

    /**
     * Type 0 puts weekdays on the first wheel. Default weekday 3 and "08:00" mirror init's values
     * for the weight row.
     */
    public void weight(View view) {
        showCustomMultiPickerView(0, "dayofweek_notify_weight", 3, "time_notify_weight", "08:00", R.string.weight_info, getDataBinding().weightInfoTxt);
    }

    public void weightHeight(View view) {
        showCustomMultiPickerView(0, "dayofweek_notify_weight_height", 3, "time_notify_weight_height", "08:00", R.string.weight_info, getDataBinding().weightHeightInfoTxt);
    }

    /**
     * The fetal movement summary is not edited here; onResume redraws it when this activity
     * returns to the foreground.
     */
    public void fetal(View view) {
        startActivity(new Intent(this, FetalMovementSet.class));

    }

    public void potbellied(View view) {
        showCustomMultiPickerView(0, "dayofweek_notify_potbellied", 5, "time_notify_potbellied", "19:00", R.string.potbellied_info, getDataBinding().potbelliedInfoTxt);
    }


    /**
     * Both refreshes run in onResume, so returning from FetalMovementSet or from the system
     * settings shows current values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String[] strs = FetalMovementSetUtils.getFetalMovementNoticeSwap();
        // The fetalinfo format takes three arguments, so the utility's array must hold at least
        // three strings.
        getDataBinding().fetalTxt.setText(String.format(getString(R.string.fetalinfo), strs[0], strs[1], strs[2]));
        // With notifications enabled, the row shows plain text with no arrow and no click handler.
        // Otherwise it shows an arrow and a handler that opens system settings.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            getDataBinding().notifySwitchTxt.setText("已开启");
            getDataBinding().notifySwitchTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getDataBinding().notifySwitchTxt.setOnClickListener(null);
        } else {
            getDataBinding().notifySwitchTxt.setText("去开启");
            getDataBinding().notifySwitchTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_notifyset_arrow, 0);
            getDataBinding().notifySwitchTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lollipop and later open the app notification page, passing the package and
                    // uid as extras. KitKat opens the app details page, and older versions do
                    // nothing on tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        startActivity(intent);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                }
            });
        }

    }


    /**
     * Builds a picker with a day wheel, an hour wheel and a minute wheel. Type 0 uses weekdays and
     * type 1 uses days_before. The listener assumes wheel 0 is the day wheel, so type must be one
     * of these two.
     */
    void showCustomMultiPickerView(int type, final String dayKey, int defaultDayValue, final String timeKey, String defaultTimeValue, final int strId, final TextView textView) {
        DecimalFormat df1 = new DecimalFormat("00");
        List<WheelAdapter> wheelAdapters = new ArrayList<>();
        List<Integer> currents = new ArrayList<>();
        // Initial selections are a 0-based day index, then hour, then minute. For example, day 5
        // and "19:00" give [4, 19, 0].
        currents.add(Utils.getSharedInt(PushSet.this, dayKey, defaultDayValue) - 1);
        // The stored time must match "HH:mm", the same format the listener writes, or parsing
        // throws.
        DateTime dateTime = DateTime.parse(Utils.getSharedStr(PushSet.this, timeKey, defaultTimeValue), DateTimeFormat.forPattern("HH:mm"));
        currents.add(dateTime.getHourOfDay());
        currents.add(dateTime.getMinuteOfHour());
        if (type == 0) {
            wheelAdapters.add(new ArrayWheelAdapter(new ArrayList(Arrays.asList(getResources().getStringArray(R.array.week)))));
        } else if (type == 1) {
            wheelAdapters.add(new ArrayWheelAdapter(new ArrayList(Arrays.asList(getResources().getStringArray(R.array.days_before)))));
        }
        ArrayList<String> hour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Labels are the two-digit number plus a suffix string. The listener strips exactly
            // one trailing character, so the suffix must be one character long.
            hour.add(df1.format(i) + getString(R.string.pickerview_hours));
        }
        final ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hour);
        wheelAdapters.add(hourAdapter);
        ArrayList<String> minute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minute.add(df1.format(i) + getString(R.string.pickerview_minutes));
        }
        final ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(minute);
        wheelAdapters.add(minuteAdapter);
        CustomMultiPickerView customMultiPickerView = new CustomMultiPickerView(this, wheelAdapters, currents, false);
        customMultiPickerView.setCancelable(true);
        customMultiPickerView.setOnItemSelectListener(new CustomMultiPickerView.OnItemSelectListener() {
            @Override
            public void onitemSelect(List<WheelView> wheelViews) {


                String hour = hourAdapter.getItem(wheelViews.get(1).getCurrentItem()).toString();
                hour = hour.substring(0, hour.length() - 1);
                String minute = minuteAdapter.getItem(wheelViews.get(2).getCurrentItem()).toString();
                minute = minute.substring(0, minute.length() - 1);
                String timeStr = hour + ":" + minute;
                textView.setText(String.format(getString(strId), wheelViews.get(0).getAdapter().getItem(wheelViews.get(0).getCurrentItem()), timeStr));
                Utils.setSharedInt(PushSet.this, dayKey, wheelViews.get(0).getCurrentItem() + 1);
                Utils.setSharedStr(PushSet.this, timeKey, timeStr);
                // The time key chooses which alarm to reschedule, and the potbellied key maps to
                // photoNotice. A key with no branch would still be saved but not rescheduled.
                if ("time_notify_inspection".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).prenatalNotice();
                } else if ("time_notify_vaccine".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).vaccineNotice();
                } else if ("time_notify_physical".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).physicalNotice();
                } else if ("time_notify_weight".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).weightNotice();
                } else if ("time_notify_potbellied".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).photoNotice();
                } else if ("time_notify_weight_height".equals(timeKey)) {
                    AlarmHelper.with(PushSet.this).weightHeightNotice();
                }
            }
        });
        customMultiPickerView.show();
    }


}
