/*
 * Shows a calendar page as a passive view. It binds its widgets and passes every click, switch
 * toggle and grid tap to a PregnancyCalendarPresenter. The presenter in turn calls this class's
 * setters to fill in the date title, the grid adapter, the probability bar, the stage text, the
 * record switches and the footer rows. The presenter is built in onCreateView from the optional
 * "date" argument. It is asked to load through onCreate on lazy init, on login or menses-data
 * changes and on calendar-modify events. A loading view covers the page from creation until the
 * presenter calls finishInflater.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Optional;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.view.FixedGridView;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.vo.user.UserController;
import com.kyleduo.switchbutton.SwitchButton;

import org.joda.time.DateTime;

/**
 * Fragment - 日历
 */
public class PregnancyCalendar extends BaseFragment implements PregnancyCalendarView {

    /**
     * Filled by ButterKnife.bind in onCreateView; every setter below writes to these fields, so
     * none of them may run before binding.
     */
    @BindView(R.id.date_tv)
    AppTextView dateTv;
    @BindView(R.id.fixedGridView)
    FixedGridView fixedGridView;
    @BindView(R.id.prob_progress)
    ProbProgress probProgress;
    @BindView(R.id.today_date)
    AppTextView todayDate;
    @BindView(R.id.stage_tv)
    AppTextView stageTv;
    @BindView(R.id.menstruation_sb)
    SwitchButton menstruationSb;
    @BindView(R.id.pregnant_sb)
    SwitchButton pregnantSb;
    @BindView(R.id.folacin_sb)
    SwitchButton folacinSb;
    @BindView(R.id.sex_solution_tv)
    AppTextView sexSolutionTv;
    @BindView(R.id.ovulation_paper_tv)
    AppTextView ovulationPaperTv;
    @BindView(R.id.today)
    AppImageView today;
    @BindView(R.id.menstruation_go_sb)
    SwitchButton menstruationGoSb;
    @BindView(R.id.rlayout_come)
    RelativeLayout rlayout_come;
    @BindView(R.id.rlayout_go)
    RelativeLayout rlayout_go;

    @OnClick(R.id.today)
    @Optional
    public void today(){
        pregnancyCalendarPresenter.onTodayClick();
    }

    /**
     * Created in onCreateView and used by every handler and event callback; it holds the selected
     * date that getSelectedDate and setSelectedDate read and change.
     */
    private PregnancyCalendarPresenter pregnancyCalendarPresenter;

    @Override
    public void switchToday(boolean b) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        today.setVisibility(b? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.llayout_pane)
    @Optional
    public void analysis(){
        pregnancyCalendarPresenter.onAnalysisClick();
    }

    @OnClick(R.id.pre)
    @Optional
    public void pre() {
        pregnancyCalendarPresenter.onPreClick();
    }

    @OnClick(R.id.next)
    @Optional
    public void next() {
        pregnancyCalendarPresenter.onNextClick();
    }

    @BindView(R.id.llayout_footer)
    LinearLayout llayout_footer;

    /**
     * Like showCome and showGo below, this collapses the row with GONE so the views after it close
     * the gap.
     */
    @Override
    public void showFooterPane(boolean b) {
        if (b){
            llayout_footer.setVisibility(View.VISIBLE);
        }else {
            llayout_footer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCome(boolean b) {
        if (b){
            rlayout_come.setVisibility(View.VISIBLE);
        }else {
            rlayout_come.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGo(boolean b) {
        if (b){
            rlayout_go.setVisibility(View.VISIBLE);
        }else {
            rlayout_go.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sex_solution_tv)
    @Optional
    public void sex() {
        pregnancyCalendarPresenter.onSexClick();
    }

    @OnClick(R.id.ovulation_paper_tv)
    @Optional
    public void paper() {
        pregnancyCalendarPresenter.onPaperClick();
    }

    /**
     * One handler serves all four switches; isChecked is not forwarded, so the presenter must tell
     * the switches apart by buttonView and read the state from it.
     */
    @OnCheckedChanged({R.id.menstruation_sb, R.id.menstruation_go_sb, R.id.pregnant_sb, R.id.folacin_sb})
    @Optional
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        pregnancyCalendarPresenter.onCheckedChanged(buttonView);
    }

    @OnItemClick(R.id.fixedGridView)
    @Optional
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pregnancyCalendarPresenter.onItemClick(parent, view, position, id);
    }

    /**
     * getActivity returns null once the fragment is detached, hence the check before finishing the
     * host.
     */
    @OnClick(R.id.back)
    @Optional
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A null or empty date later means today; any other value must be a string DateTime.parse
     * accepts, such as an ISO date.
     */
    public static PregnancyCalendar newInstance(String selectedDate) {
        PregnancyCalendar fragment = new PregnancyCalendar();
        Bundle bundle = new Bundle();
        bundle.putString("date", selectedDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String date;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Inflated through the base fragment's loading helper; showLoading below and hideLoading
        // in finishInflater switch its loading state.
        View v = createViewWithLoading(inflater, R.layout.fragment_pregnancycalendar);

        // Binding comes before the presenter is built, since the presenter drives the setters that
        // use these fields.
        ButterKnife.bind(this, v);

        // Each login or baby-menses change arrives in onPropertyChangedCallBack, which reloads the
        // page.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN,
                MonitorEnum.BABYMENSES);

        // getArguments is non-null only when the fragment was created through newInstance.
        date = getArguments().getString("date");
        // An empty or missing date falls back to the current moment; otherwise the string is
        // parsed in ISO form, and a string that doesn't parse throws here.
        pregnancyCalendarPresenter =
                new PregnancyCalendarPresenterImpl(this, TextUtils.isEmpty(date) ? DateTime.now() :
                        DateTime.parse(date));

        showLoading();
        // Only on API 19 is the root padded down by the status bar height, so its content starts
        // below the bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            v.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        return v;
    }

    /**
     * The first load waits for the lazy-init hook rather than running at view creation.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        pregnancyCalendarPresenter.onCreate();
    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField value) {
        super.onPropertyChangedCallBack(fragment, ename, value);
        // A login or menses-data change reloads the whole page for the current selected date.
        pregnancyCalendarPresenter.onCreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 18 the pregnancy switch is turned off without firing onCheckedChanged,
        // so the presenter is not told of a change again.
        if (requestCode == 18) {
            pregnantSb.setCheckedNoEvent(false);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setDate(String dateText) {
        dateTv.setText(dateText);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        fixedGridView.setAdapter(adapter);
    }

    @Override
    public void setProb(final int prob) {
        // Posted to the view's message queue instead of applied at once, so the progress is set on
        // the UI thread after work already queued, such as a pending layout pass.
        probProgress.post(new Runnable() {
            @Override
            public void run() {
                probProgress.setProgress(prob);
            }
        });
    }

    @Override
    public void setTodayDate(String selectedDateChinese) {
        todayDate.setText(selectedDateChinese);
    }

    @Override
    public void setStage(String mignLog) {
        // The stage text carries HTML markup and is shown rendered, not as raw tags.
        stageTv.setText(Html.fromHtml(mignLog));
    }

    @Override
    public void setMensesCome(boolean isMenses) {
        // setCheckedNoEvent updates the switch without calling onCheckedChanged, so showing loaded
        // data does not send a change back to the presenter; the next three setters work the same
        // way.
        menstruationSb.setCheckedNoEvent(isMenses);
    }

    @Override
    public void setMensesGo(boolean is_menses_end) {
        menstruationGoSb.setCheckedNoEvent(is_menses_end);
    }

    @Override
    public void setPregnant(boolean isPregnant) {
        pregnantSb.setCheckedNoEvent(isPregnant);
    }

    @Override
    public void setFolacin(boolean isFolacin) {
        folacinSb.setCheckedNoEvent(isFolacin);
    }

    @Override
    public void setSex(String text) {
        sexSolutionTv.setText(text);
        // An empty text puts the add icon at the right end of the row; any text removes every
        // compound drawable. setPaper below follows the same rule.
        if (TextUtils.isEmpty(text)) {
            sexSolutionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_cal_add, 0);
        } else {
            sexSolutionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void setPaper(String text) {
        ovulationPaperTv.setText(text);
        if (TextUtils.isEmpty(text)) {
            ovulationPaperTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_cal_add, 0);
        } else {
            ovulationPaperTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void finishInflater() {
        hideLoading();
    }

    @Override
    public void onEventMainThread(EventDispatch eventDispatch) {
        super.onEventMainThread(eventDispatch);
        // MODIFY_CAL always reloads; TAB_FIRST reloads only when the selected day is not today.
        if (eventDispatch.getType() == EventDispatch.Type.MODIFY_CAL) {
            pregnancyCalendarPresenter.onCreate();
        } else if (eventDispatch.getType() == EventDispatch.Type.TAB_FIRST) {
            // Both sides are cut to the start of the day, so two times on the same day count as
            // equal and cause no reload.
            if (!pregnancyCalendarPresenter.getSelectedDate().withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay())) {
                pregnancyCalendarPresenter.setSelectedDate(DateTime.now());
                pregnancyCalendarPresenter.onCreate();
            }
        }
    }

    @Override
    public void switchStatus(boolean status) {
        // All four switches and both text rows are enabled or disabled together.
        menstruationSb.setEnabled(status);
        menstruationGoSb.setEnabled(status);
        pregnantSb.setEnabled(status);
        folacinSb.setEnabled(status);
        sexSolutionTv.setEnabled(status);
        ovulationPaperTv.setEnabled(status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pregnancyCalendarPresenter.onDestroyView();
    }
}
