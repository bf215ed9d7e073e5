/*
 * Estimates a due date from the first day of the last menstrual period and the average cycle
 * length, each chosen in its own picker. confirm adds 279 days, adjusted by the cycle's difference
 * from 28 days, and passes the result to a CalculateDialog with the first_use and type extras.
 * onCreate seeds both inputs from UserController, and expan toggles an explanatory text.
 */
package com.ci123.pregnancy.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.CustomMultiPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.ci123.common.dialog.CalculateDialog;
import com.ci123.common.dialog.DiaryProgressDialog;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityCountpregBinding;
import com.ci123.pregnancy.view.VerticalImageSpan;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 计算怀孕时间
 */

@Deprecated
public class CountPregActivity extends BaseActivity<ActivityCountpregBinding> {

    /**
     * Whether txtBrief is showing; flipped on each expan call.
     */
    private boolean isView = false;
    private TimePickerView pvTime;
    /**
     * Average cycle in days. It defaults to 28, is overwritten in onCreate when a stored value
     * exists, and the picker keeps it within 20 to 45.
     */
    private int averageCycleDays_days = 28;
    private String childbirth;
    public DateTime date_choose;
    /**
     * Created in onCreate; both the picker callback and confirm depend on it being set.
     */
    private SimpleDateFormat sdf;

    //展开下部文字
    public void expan(View view) {
        if (!isView) {
            getDataBinding().txtBrief.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().txtBrief.setVisibility(View.GONE);
        }
        isView = !isView;
        // After the first call, the title shows the plain tip without the icon and stays disabled.
        getDataBinding().txtTitle.setEnabled(false);
        getDataBinding().txtTitle.setText(R.string.count_preg_tip);
    }

    //设置上次月经开始时间
    public void menses(View view) {
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            //控制时间范围
            long startMilliseconds = DateTime.now().withTimeAtStartOfDay().minusYears(1).getMillis();
            long endMilliseconds = DateTime.now().withTimeAtStartOfDay().getMillis();
            pvTime.setDateRange(startMilliseconds, endMilliseconds);
            pvTime.setTime(date_choose.toDate());
            pvTime.setCyclic(true);
            pvTime.setCancelable(true);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Formatting and then reparsing drops the time of day, leaving date_choose at
                    // the start of the chosen day.
                    childbirth = sdf.format(date);
                    date_choose = DateTime.parse(childbirth, DateTimeFormat.forPattern("yyyy-MM-dd"));
                    getDataBinding().txtMensesStart.setText(childbirth);
                }
            });

        }
        pvTime.show();
    }

    //设置平均周期
    public void mensesCycle(View view) {
        List<WheelAdapter> wheelAdapters = new ArrayList<>();
        final ArrayList<String> days = new ArrayList<>();
        // Values run from 20 to 45, and the wheel index is the value minus 20, so the default 28
        // sits at index 8.
        for (int i = 20; i < 46; i++) {
            days.add(String.valueOf(i));
        }
        final ArrayWheelAdapter daysAdapter = new ArrayWheelAdapter(days);
        wheelAdapters.add(daysAdapter);
        List<Integer> currents = new ArrayList<>();
        currents.add(averageCycleDays_days - 20);
        CustomMultiPickerView customMultiPickerView = new CustomMultiPickerView(this, wheelAdapters, currents);
        customMultiPickerView.setTitle(getString(R.string.average_cycle_days));
        customMultiPickerView.setOnItemSelectListener(new CustomMultiPickerView.OnItemSelectListener() {
            @Override
            public void onitemSelect(List<WheelView> wheelViews) {
                averageCycleDays_days = Integer.parseInt(daysAdapter.getItem(wheelViews.get(0).getCurrentItem()).toString());
                getDataBinding().txtMensesCycle.setText(String.valueOf(averageCycleDays_days));
            }
        });
        customMultiPickerView.show();
    }

    //点击确定计算
    public void confirm(View view) {
        // A start date later than the start of today shows a tip for two seconds instead of
        // calculating. With no stored due date, onCreate sets date_choose to the current instant,
        // so this branch runs until a day is picked.
        if (date_choose.isAfter(DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0))) {
            final DiaryProgressDialog progressDialog = new DiaryProgressDialog(this, R.style.Style_Center_Dialog);
            progressDialog.show();
            progressDialog.setContent(getString(R.string.last_menses_tip));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.cancel();
                }
            }, 2000L);
        } else {
            // The offset is cycle minus 28 plus 279 days: a 28-day cycle gives 279 days, a 30-day
            // cycle 281, and a 20-day cycle 271.
            DateTime ycq = date_choose.plusDays(averageCycleDays_days - 28 + 279);
            childbirth = sdf.format(ycq.toDate());
            CalculateDialog cd = new CalculateDialog(this, R.style.Style_Center_Dialog, childbirth, getIntent().getStringExtra("first_use"), getIntent().getStringExtra("type"), averageCycleDays_days);
            cd.show();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_countpreg;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.count_preg_tip_complex));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_childbirth_info);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The last four characters of the tip string are replaced by the icon, so that string must
        // be at least four characters long.
        builder.setSpan(new VerticalImageSpan(drawable), builder.length() - 4, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        getDataBinding().txtTitle.setText(builder);
        if (!TextUtils.isEmpty(UserController.instance().getBabyCycle())) {
            // The stored cycle must be a plain integer string; parseInt throws on anything else.
            averageCycleDays_days = Integer.parseInt(UserController.instance().getBabyCycle());
        }
        String pregdate = UserController.instance().getDuedate();
        if (!TextUtils.isEmpty(pregdate)) {
            // Subtracts 279 days from the stored due date, which is the offset confirm adds for a
            // 28-day cycle.
            date_choose = DateTime.parse(pregdate, DateTimeFormat.forPattern("yyyy-MM-dd")).minusDays(279);
        } else {
            date_choose = DateTime.now();
        }
        getDataBinding().txtMensesStart.setText(date_choose.toString("yyyy-MM-dd"));
        getDataBinding().txtMensesCycle.setText(String.valueOf(averageCycleDays_days));
    }
}
