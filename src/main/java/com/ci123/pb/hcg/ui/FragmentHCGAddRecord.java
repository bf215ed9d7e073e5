/*
 * Lets the user add or edit one HCG/progesterone lab record. init reads the op argument and builds
 * the unit wheel adapters, then fills the form either from the host activity's selected record (op
 * 2) or with today's date and the baby's current week label. Clicks open a cached date picker, a
 * unit picker or the due-date editor. save checks the fields and passes date, values, 1-based unit
 * codes, remark and record id to the presenter, which answers through addRecordSucceed or
 * addRecordFailed. The unit labels' text is shared state: it both preselects the unit pickers and
 * decides the unit codes that are posted.
 */
package com.ci123.pb.hcg.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.CustomMultiPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.kotlin.ui.user.UserActivityDueDateInput;
import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.pb.hcg.presenter.HCGAddRecordPresenter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.FragmentHcgAddRecordBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class FragmentHCGAddRecord extends BaseFragment implements View.OnClickListener, IHCGAddRecordContract.IView {
    private FragmentHcgAddRecordBinding mBinding;
    private TimePickerView mTimePickerView;
    private IHCGAddRecordContract.IPresenter mIPresenter;
    /**
     * Value 2 selects edit mode; any other value adds a new record, and save then sends id 0.
     */
    private int op;
    private CustomMultiPickerView customMultiPickerView;

    /**
     * Each list holds one adapter per wheel; the unit pickers show a single wheel, so each list
     * has one entry.
     */
    private List<WheelAdapter> hcgWheelAdapters;
    private List<WheelAdapter> p4WheelAdapters;

    private ArrayWheelAdapter<String> p4WheelAdapter;
    private ArrayWheelAdapter<String> hcgAdapter;

    /**
     * op goes into the arguments Bundle rather than a field so that init can read it back after
     * the fragment is recreated.
     */
    public static FragmentHCGAddRecord newInstance(int op) {
        FragmentHCGAddRecord hcAddRecordFragment = new FragmentHCGAddRecord();
        Bundle bundle = new Bundle();
        bundle.putInt("op", op);
        hcAddRecordFragment.setArguments(bundle);
        return hcAddRecordFragment;
    }

    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_add_record, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard stops a second registration if onActivityCreated runs again while the fragment
        // is still attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Paired with the registration in onActivityCreated, so events stop once the fragment
        // leaves its activity.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        op = getArguments().getInt("op");
        hcgWheelAdapters = new ArrayList<>(1);
        ArrayList<String> hcgarr = new ArrayList<>(2);
        // List order fixes the wheel index, and save posts index + 1 as the unit code: mIU/ml
        // becomes 1 and IU/L becomes 2. getCurrentHCGSelect depends on this order.
        hcgarr.add("mIU/ml");
        hcgarr.add("IU/L");
        hcgAdapter = new ArrayWheelAdapter<>(hcgarr);
        hcgWheelAdapters.add(hcgAdapter);

        p4WheelAdapters = new ArrayList<>(1);
        ArrayList<String> p4Arr = new ArrayList<>(3);
        // Same index scheme as the HCG units: ng/mL becomes code 1, ug/L code 2 and nmol/L code 3,
        // matching getP4Unit.
        p4Arr.add("ng/mL");
        p4Arr.add("ug/L");
        p4Arr.add("nmol/L");

        p4WheelAdapter = new ArrayWheelAdapter<>(p4Arr);
        p4WheelAdapters.add(p4WheelAdapter);
        // The presenter receives this fragment as its view and reports results through
        // addRecordSucceed and addRecordFailed.
        mIPresenter = new HCGAddRecordPresenter(this);
        initClickListener();
        if (op == 2) { // 编辑
            dealEditMode();
        } else { // 添加
            mBinding.tvCheckDate.setText(DateTime.now().toString("yyyy-MM-dd"));
            mBinding.tvPregWeek.setText(UserController.instance().getMainBabyInfo().viewDate);
        }
    }

    private void dealEditMode() {
        // Needs the host to be ActivityHCGRecord with a selected record; otherwise the record is
        // null and the field reads below throw.
        HCGRecordResponse.Record record = getOptRecord();
        assert record != null;
        mBinding.tvCheckDate.setText(record.date);
        mBinding.tvPregWeek.setText(record.viewDate);
        // Numbers become text with String.valueOf, so an hcg of 1200 shows "1200" and a p4 of 25.5
        // shows "25.5".
        mBinding.etCheckHcg.setText(String.valueOf(record.hcg));
        mBinding.etProgesterone.setText(String.valueOf(record.p4));
        // Stored unit codes are turned back into labels so that getCurrentHCGSelect and
        // getCurrentP4Select can later derive the wheel index from them.
        mBinding.tvHcgUnit.setText(getHCGUnit(record.hcgUnit));
        mBinding.tvProgesteroneUnit.setText(getP4Unit(record.p4Unit));
        mBinding.etRemark.setText(record.remark);
    }

    /**
     * Returns null when the host activity is not ActivityHCGRecord.
     */
    private HCGRecordResponse.Record getOptRecord() {
        if (getActivity() instanceof ActivityHCGRecord) {
            return ((ActivityHCGRecord) getActivity()).getOptRecord();
        }
        return null;
    }

    private void initClickListener() {
        ViewClickHelper.durationDefault(mBinding.tvCheckDate, this);
        ViewClickHelper.durationDefault(mBinding.tvModifyPregWeek, this);
        ViewClickHelper.durationDefault(mBinding.tvHcgUnit, this);
        ViewClickHelper.durationDefault(mBinding.tvProgesteroneUnit, this);
        ViewClickHelper.durationDefault(mBinding.tvSave, this);
    }

    @Override
    public void onClick(View view) {
        // The soft keyboard is closed before any handler runs, so a picker or new screen is not
        // covered by it.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.tv_check_date:
                selectCheckDate();
                break;
            case R.id.tv_modify_preg_week:
                UserActivityDueDateInput.Companion.startActivityForEdit(view.getContext(), UserController.instance().getMainBabyInfo());
                break;
            case R.id.tv_hcg_unit:
                selectHCGUnit();
                break;
            case R.id.tv_progesterone_unit:
                selectP4Unit();
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }

    private void selectHCGUnit() {
        // A new picker is built on every click and preselected at the index that matches the
        // label's current text.
        customMultiPickerView = new CustomMultiPickerView(getContext(), hcgWheelAdapters
                , getCurrentHCGSelect(), false);
        customMultiPickerView.setOnItemSelectListener(new CustomMultiPickerView.OnItemSelectListener() {
            @Override
            public void onitemSelect(List<WheelView> list) {
                // The selected wheel index is turned back into its unit string, and the label
                // shows it in dark text.
                String result = hcgAdapter.getItem(list.get(0).getCurrentItem()).toString();
                mBinding.tvHcgUnit.setText(result);
                mBinding.tvHcgUnit.setTextColor(Color.parseColor("#333333"));

            }
        });
        customMultiPickerView.setCancelable(true);
        customMultiPickerView.setTitle("单位");
        customMultiPickerView.show();
    }

    private void selectP4Unit() {
        customMultiPickerView = new CustomMultiPickerView(getContext(), p4WheelAdapters
                , getCurrentP4Select(), false);
        customMultiPickerView.setOnItemSelectListener(new CustomMultiPickerView.OnItemSelectListener() {
            @Override
            public void onitemSelect(List<WheelView> list) {
                String result = p4WheelAdapter.getItem(list.get(0).getCurrentItem()).toString();
                mBinding.tvProgesteroneUnit.setText(result);
                mBinding.tvProgesteroneUnit.setTextColor(Color.parseColor("#333333"));
            }
        });
        customMultiPickerView.setCancelable(true);
        customMultiPickerView.setTitle("单位");
        customMultiPickerView.show();
    }

    private void save() {
        if (isSafeData()) {
            // An empty field is sent as -1. The hcg text goes through Integer.parseInt and p4
            // through Float.parseFloat, so only p4 accepts a decimal such as 25.5.
            int hcgNum = TextUtils.isEmpty(mBinding.etCheckHcg.getText().toString()) ? -1 : Integer.parseInt(mBinding.etCheckHcg.getText().toString());
            float p4Num = TextUtils.isEmpty(mBinding.etProgesterone.getText().toString()) ? -1f : Float.parseFloat(mBinding.etProgesterone.getText().toString());
            // Unit codes are the wheel index plus one; for example, an HCG label of "IU/L" gives
            // index 1 and code 2. The record id is taken from the activity only in edit mode.
            mIPresenter.postRecord(
                    mBinding.tvCheckDate.getText().toString(),
                    hcgNum,
                    getCurrentHCGSelect().get(0) + 1,
                    p4Num,
                    getCurrentP4Select().get(0) + 1,
                    mBinding.etRemark.getText().toString(), op == 2 ? Objects.requireNonNull(getOptRecord()).id : 0);
        }
    }

    /**
     * Any text other than "IU/L", including the placeholder, maps to index 0.
     */
    private List<Integer> getCurrentHCGSelect() {
        List<Integer> ints = new ArrayList<>(1);
        if ("IU/L".contentEquals(mBinding.tvHcgUnit.getText())) {
            ints.add(1);
        } else {
            ints.add(0);
        }
        return ints;
    }

    /**
     * "nmol/L" maps to index 2 and "ug/L" to 1; anything else, including the placeholder, maps to
     * 0.
     */
    private List<Integer> getCurrentP4Select() {
        List<Integer> ints = new ArrayList<>(1);
        if ("nmol/L".contentEquals(mBinding.tvProgesteroneUnit.getText())) {
            ints.add(2);
        } else if ("ug/L".contentEquals(mBinding.tvProgesteroneUnit.getText())) {
            ints.add(1);
        } else {
            ints.add(0);
        }
        return ints;
    }

    /**
     * Code 1 maps to mIU/mL; every other code, including 0 or -1, maps to IU/L.
     */
    private String getHCGUnit(int data) {
        if (data == 1) {
            return "mIU/mL";
        } else {
            return "IU/L";
        }
    }

    /**
     * An unknown code falls back to the same label as code 1.
     */
    private String getP4Unit(int data) {
        switch (data) {
            case 1:
                return "ng/mL";
            case 2:
                return "ug/L";
            case 3:
                return "nmol/L";
            default:
                return "ng/mL";
        }
    }

    private void selectCheckDate() {
        // The picker is built only once and then reused, so it keeps its last selection. Its date
        // range is fixed when it is first created.
        if (mTimePickerView == null) {
            mTimePickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
            mTimePickerView.setCancelable(true);
            mTimePickerView.setCyclic(true);
            // Only dates from one year ago up to now can be chosen.
            mTimePickerView.setDateRange(DateTime.now().minusYears(1).getMillis(), DateTime.now().getMillis());
            mTimePickerView.setOnTimeSelectListener((date) -> {
                mBinding.tvCheckDate.setText(getTimeDateFormat(date.getTime()));
                // The week label depends on the check date, so it is recalculated whenever a new
                // date is picked.
                mBinding.tvPregWeek.setText(getViewDate());
            });
            mTimePickerView.setTime(DateTime.now().toDate());
        }
        mTimePickerView.show();
    }

    private String getTimeDateFormat(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Blocks saving only when an hcg value was entered but its unit label still reads "单位", the
     * same text the picker uses as its title.
     */
    private boolean isSafeHCGData() {
        if (!TextUtils.isEmpty(mBinding.etCheckHcg.getText().toString())) {
            if ("单位".contentEquals(mBinding.tvHcgUnit.getText())) {
                showToast("请选择 HCG 人绒毛促性腺激素单位");
                return false;
            }
        }
        return true;
    }

    private boolean isSafeP4Data() {
        if (!TextUtils.isEmpty(mBinding.etProgesterone.getText().toString())) {
            if ("单位".contentEquals(mBinding.tvProgesteroneUnit.getText())) {
                showToast("请选择 孕酮单位");
                return false;
            }
        }
        return true;
    }

    /**
     * At least one of the two values must be entered; after that, each value that is present must
     * have a chosen unit.
     */
    private boolean isSafeData() {
        if (TextUtils.isEmpty(mBinding.etCheckHcg.getText().toString())
                && TextUtils.isEmpty(mBinding.etProgesterone.getText().toString())) {
            showToast("请输入检测的数值 ");
            return false;
        }
        return isSafeHCGData() && isSafeP4Data();
    }

    private String getViewDate() {
        // days of pregnancy on the check date, counted back from the due date
        int days = 40 * 7 + 1 - TimeUtils.getDaysBetween(mBinding.tvCheckDate.getText().toString(), UserController.instance().getMainBabyInfo().date);
        String weekDays = "";
        // Worked example: if getDaysBetween returns 100, days = 281 - 100 = 181, giving "孕25周+6天".
        // A result of 182 gives "孕26周整", and 5 gives "孕5天".
        if (days < 7) {
            weekDays = "孕" + days % 7 + "天";
        } else if (days % 7 == 0) {
            weekDays = "孕" + days / 7 + "周整";
        } else {
            weekDays = "孕" + days / 7 + "周+" + days % 7 + "天";
        }
        return weekDays;
    }

    @Override
    public void addRecordSucceed() {
        // The success message depends on whether this was an edit or an add; either way, the host
        // activity is then told to reload.
        if (op == 2) {
            showToast("记录修改成功");
        } else {
            showToast("记录添加成功");
        }
        reloadRecords();
    }

    private void reloadRecords() {
        if (getActivity() instanceof ActivityHCGRecord) {
            ((ActivityHCGRecord) getActivity()).editSucceed();
        }
    }

    @Override
    public void addRecordFailed() {
        ToastUtils.showShort("记录添加失败");
    }

    /**
     * EventBus delivers to onEventMainThread on the main thread. Only FINISH_CHOICESTAGE is
     * handled, and it refreshes the week label from the current check date.
     */
    public void onEventMainThread(EventDispatch e) {
        if (e.getType() == EventDispatch.Type.FINISH_CHOICESTAGE) {
            mBinding.tvPregWeek.setText(getViewDate());
        }
    }
}
