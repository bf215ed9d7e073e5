/*
 * Runs the pregnancy weight screen. On create it binds views, sends four clickable views to one
 * click handler, and calls init. If the stored height or weight is empty, init asks for them;
 * otherwise it has the presenter load data. The presenter answers through setViewText, which fills
 * the week, weight, status and advice texts, and through startShowTab, which hands the chart its
 * data set. An EventBus UPDATETABVIEW event reloads the data; the activity registers after init
 * and unregisters in onDestroy. Recording a weight and opening the height/weight dialog both need
 * a logged-in user.
 */
package com.ci123.pregnancy.activity.weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.history.WeightHistory;
import com.ci123.pregnancy.activity.weight.input.WeightInput;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;
import com.ci123.pregnancy.activity.weight.view.BabyWeightTabView;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ActivityWeightMainBinding;
import com.ci123.pregnancy.fragment.remind.SetHeightWeightDialog;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.datacenter.data.bean.PregnancyWeightBean;
import com.ci123.recons.datacenter.presenter.pregweight.IPregWeightListChartContraction;
import com.ci123.recons.datacenter.presenter.pregweight.PregWeightListChartPresenter;
import com.ci123.recons.util.SpannableStringUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.view.ViewUtils;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

/**
 * Serves as the view side of the weight list/chart contract; the presenter created in init keeps
 * this activity as its view.
 */
public class WeightMain extends BaseActivity<ActivityWeightMainBinding> implements IPregWeightListChartContraction.IView, View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through WeightMain_ViewBinding and
     * stay null until then, so setViewText must not run before that call.
     */
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_record_weight)
    TextView tv_record_weight;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_weight_status)
    TextView tv_weight_status;
    @BindView(R.id.tv_advice_weight)
    TextView tv_advice_weight;
    @BindView(R.id.tv_suggestion)
    TextView tv_suggestion;
    @BindView(R.id.ll_recorded)
    LinearLayout ll_recorded;
    @BindView(R.id.rl_recorded)
    RelativeLayout rl_recorded;
    /**
     * Holds the present weight from the last setViewText call. It is null until the presenter has
     * delivered data. It is passed to WeightInput as the recent_weight extra and used in the
     * remaining-gain figure.
     */
    private String recentWeight;

    /**
     * Assigned only in the else branch of init, the same branch that starts loadData.
     */
    private BabyWeightTabView wt_table;
    private IPregWeightListChartContraction.IPresenter mIPresenter;

    @Override
    protected int layoutId() {
        return R.layout.activity_weight_main;
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles the four views registered in onCreate; tv_setting and tv_has_increase_weight both
     * open the height/weight dialog, and other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recorded:
                recorded();
                break;
            case R.id.tv_detail:
                detail();
                break;
            case R.id.tv_setting:
            case R.id.tv_has_increase_weight:
                setting();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // Binds the annotated fields before init, so the presenter's view callbacks find them set.
        ButterKnife.bind(this);
        // Makes this activity's onClick the handler of each view that onClick switches on.
        ViewClickHelper.durationDefault(getDataBinding().rlRecorded, this);
        ViewClickHelper.durationDefault(getDataBinding().tvDetail, this);
        ViewClickHelper.durationDefault(getDataBinding().tvSetting, this);
        ViewClickHelper.durationDefault(getDataBinding().tvHasIncreaseWeight, this);
        init();
        // Registration comes after init, so only events posted after this point reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {
        // The presenter is created even when the setup dialog is shown, so a later UPDATETABVIEW
        // event can still call loadData.
        mIPresenter = new PregWeightListChartPresenter(this);
        String weight = SharedPreferenceHelper.getString("weight");
        String Height = SharedPreferenceHelper.getString("height");
        // If either the "weight" or the "height" preference is empty, the setup dialog is shown
        // with "restart" as its last argument and nothing is loaded.
        if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(Height)) {
            //未设置身高体重，弹出设置dialog
            final SetHeightWeightDialog mSetHeightWeightDialog = new SetHeightWeightDialog(this, R.style.Style_Center_Dialog, "", "restart");
            mSetHeightWeightDialog.show();
        } else {
            //执行正常流程
            mIPresenter.loadData();
            wt_table = (BabyWeightTabView) findViewById(R.id.wt_table);
            ViewUtils.dealSlidingHorConflict(wt_table);
        }
    }

    @Override
    public void setViewText(WeightStandardData data) {
        String born = UserController.instance().getBabyDate().get(); //预产期
        recentWeight = data.getPresent_weight();
        // compareDate is true only for a due date after now, so this covers users whose baby is
        // born or whose due date has been reached.
        if (UserController.instance().isBorn() || !WeightUtils.compareDate(born)) {
            // isSameDay compares only the week and day fields of two DateModels; when they match,
            // the pregnancy texts below are still shown.
            if (!WeightUtils.isSameDay(born)) {
                tv_week.setText(LaterUtils.getStringFromResource(R.string.weight_baby_birth));
                tv_record_weight.setVisibility(View.VISIBLE);
                ll_recorded.setVisibility(View.INVISIBLE);
                rl_recorded.setClickable(false);
                tv_advice_weight.setText(LaterUtils.getStringFromResource(R.string.weight_baby_birth));
                tv_suggestion.setText(LaterUtils.getStringFromResource(R.string.weight_baby_person));
                return;
            }
        }
        //已怀孕
        tv_week.setText(data.getWeek());    //孕几周
        String weightButStatus = data.getWeight_but_status();
        if (!TextUtils.isEmpty(weightButStatus)) {
            // Drops the last two characters of the status weight and appends " kg", e.g. "55.0kg"
            // becomes "55.0 kg"; the text needs at least two characters or substring throws.
            SpannableString spanString = new SpannableString(weightButStatus.substring(0, weightButStatus.length() - 2) + " kg");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
            // For "55.0 kg" (length 7) the unit span covers 5..7 at 12dip, and the number span
            // covers 0..4 at 21dip, leaving the space unsized.
            spanString.setSpan(span, spanString.length() - 2, spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(21, true);
            spanString.setSpan(span2, 0, spanString.length() - 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //指定某个位置的 字体 大小
            tv_weight.setText(spanString);
        }
        tv_weight_status.setText(data.weightStatus);    //体重状态
        // An empty status means no weight is recorded yet: the record prompt is shown, the gain
        // lines are hidden, and the block stays clickable for recording.
        if (TextUtils.isEmpty(data.weightStatus)) {
            tv_record_weight.setVisibility(View.VISIBLE);   //记录体重
            getDataBinding().tvIncreaseWeight.setVisibility(View.GONE);
            getDataBinding().tvHasIncreaseWeight.setVisibility(View.GONE);

            ll_recorded.setVisibility(View.INVISIBLE);
            rl_recorded.setClickable(true);
        } else {
            tv_record_weight.setVisibility(View.INVISIBLE);

            ll_recorded.setVisibility(View.VISIBLE);
            getDataBinding().tvIncreaseWeight.setVisibility(View.VISIBLE);
            getDataBinding().tvHasIncreaseWeight.setVisibility(View.VISIBLE);


            // The gain lines are hidden for an empty target and for any target text starting with
            // "0", including e.g. "0.5".
            if (TextUtils.isEmpty(data.getTarget()) || data.getTarget().startsWith("0")) {
                getDataBinding().tvIncreaseWeight.setVisibility(View.GONE);
                getDataBinding().tvHasIncreaseWeight.setVisibility(View.GONE);
            } else {
                // Gain so far is present weight minus stored pre-pregnancy weight (50.5 if unset),
                // e.g. 58.2 − 52.0 = 6.2kg.
                getDataBinding().tvIncreaseWeight.setText(getIncreaseSpan("较孕前增长：", (Float.parseFloat(data.getPresent_weight()) - WeightUtils.getWeight())));
                // Remaining gain is target − recent + pre-pregnancy weight, i.e. target minus gain
                // so far; e.g. 12 − 58.2 + 52.0 = 5.8kg.
                getDataBinding().tvHasIncreaseWeight.setText(getIncreaseSpan("剩余增长空间：", (Float.parseFloat(data.getTarget()) - Float.parseFloat(recentWeight) + WeightUtils.getWeight())));
            }
        }
        tv_advice_weight.setText(getResources().getString(R.string.advice_weight) + "：" + data.getAdvice_weight());
        String status = data.weightStatus;  //记录体重状态
        if (TextUtils.isEmpty(status)) {    //状态值
            tv_suggestion.setText(R.string.weight_main_notice); //请记录现体重
        } else {
            // Advice text is expected as "min~max" plus two unit characters; those two are dropped
            // before splitting on "~", so r must end up with two parts.
            String r[] = data.getAdvice_weight().substring(0, data.getAdvice_weight().length() - 2).split("~");     //17.5~22.8

            // Each bound becomes a gain over pre-pregnancy weight rounded half-up to one decimal,
            // e.g. 57.5 − 52.0 = 5.5.
            float begin = Float.parseFloat(r[0]) - WeightUtils.getWeight();
            begin = new BigDecimal(begin).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            float end = Float.parseFloat(r[1]) - WeightUtils.getWeight();
            end = new BigDecimal(end).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            float present = 0;
            if (!TextUtils.isEmpty(status)) {
                // The recorded weight, with its last two characters dropped, minus pre-pregnancy
                // weight gives the gain shown in the sentence.
                present = Float.parseFloat(data.getWeight_but_status().substring(0, data.getWeight_but_status().length() - 2)) - WeightUtils.getWeight();
            }
            present = new BigDecimal(present).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            // Builds the opening text, the gain, "kg，", then the status wording with the advised
            // gain range and a closing message.
            StringBuilder buffer = new StringBuilder(LaterUtils.getStringFromResource(R.string.weight_suggestion_begin));
            buffer.append(" ").append(present);
            buffer.append("kg，");
            // Status is matched against the normal and up resource strings; any other non-empty
            // status gets the down wording.
            if (LaterUtils.getStringFromResource(R.string.weight_normal).equals(status)) {
                buffer.append(LaterUtils.getStringFromResource(R.string.weight_suggestion_normal) + " (" + begin + "~" + end + "kg)，" +
                        CiApplication.getInstance().getString(R.string.weight_main_normal));//标准体重
                tv_suggestion.setText(buffer.toString());
            } else if (LaterUtils.getStringFromResource(R.string.weight_up).equals(status)) {
                buffer.append(LaterUtils.getStringFromResource(R.string.weight_suggestion_up) + " (" + begin + "~" + end + "kg)，" +
                        CiApplication.getInstance().getString(R.string.weight_main_high));//偏高

                tv_suggestion.setText(buffer.toString());
            } else {
                buffer.append(LaterUtils.getStringFromResource(R.string.weight_suggestion_down) + " (" + begin + "~" + end + "kg)，" +
                        CiApplication.getInstance().getString(R.string.weight_main_low)); //偏低
                tv_suggestion.setText(buffer.toString());
            }
        }
    }

    private void recorded() {
        // Opens weight input only when checkIsLogin passes for this activity; recent_weight is
        // null if no data has arrived yet.
        if (UserController.instance().checkIsLogin(this)) {
            Intent intent = new Intent(this, WeightInput.class);
            intent.putExtra("recent_weight", recentWeight);
            startActivity(intent);
        }
    }

    /**
     * EventBus calls this on the main thread by its method name; only UPDATETABVIEW reloads, and
     * other types are ignored.
     */
    public void onEventMainThread(EventDispatch baseEvent) {
        if (baseEvent.getType() == EventDispatch.Type.UPDATETABVIEW) {
            mIPresenter.loadData();
        }
    }

    private void detail() {
        startActivity(new Intent(this, WeightHistory.class));
    }

    private void setting() {
        if (UserController.instance().checkIsLogin(this)) {
            // Unlike the dialog in init, this one gets null for its last two arguments.
            final SetHeightWeightDialog mSetHeightWeightDialog = new SetHeightWeightDialog(this, R.style.Style_Center_Dialog, null, null);
            mSetHeightWeightDialog.show();
        }
    }

    @Override
    public void startShowTab(PregnancyWeightBean pregnancyWeightBean) {
        // Calls the initData overload that takes a data set, not the empty lifecycle hook.
        initData(pregnancyWeightBean.tableDataSet);
    }

    private void initData(BabyWeightDataSet dataSet) {
        // Relies on wt_table from the normal branch of init; the chart is made visible only after
        // its data is set.
        wt_table.setPregnancyInitData(dataSet);
        wt_table.setVisibility(View.VISIBLE);
    }

    /**
     * @param preContent 增长 +
     * @param increase   增长 数字
     * @return span
     */
    private Spannable getIncreaseSpan(String preContent, float increase) {
        // Rounds half-up to one decimal before formatting, e.g. 6.1999 → 6.2 gives "较孕前增长：6.2kg".
        // SpannableStringUtils receives the full text and the "6.2kg" part, with two colour codes;
        // a negative value gives "-1.0kg".
        float increaseTemp = new BigDecimal(increase).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        String suffix = "kg";
        String weightTemp = increaseTemp + suffix;
        String weight = preContent + weightTemp;
        return SpannableStringUtils.getSpannableStringForHighlight(weight, weightTemp, "#333333", "#65C4AA");
    }
}
