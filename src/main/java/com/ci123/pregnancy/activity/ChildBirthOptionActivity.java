/*
 * Sets the expected due date: it starts from the stored due date or from 279 days after today,
 * lets the user pick a new one on a date wheel, and on save writes it into the stored baby record
 * with fetus status through UserController.updateBaby. The activity is on the EventBus from
 * onCreate to onDestroy and closes on FINISH_CHILDBIRTH or FINISH_CHOICESTAGE. That includes the
 * FINISH_CHOICESTAGE it posts itself after a successful save. The calculate button passes the
 * first_use and type extras it was started with on to CountPregActivity.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityChildbirthoptionBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.helper.SnackbarHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import de.greenrobot.event.EventBus;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@Deprecated
public class ChildBirthOptionActivity extends BaseActivity {

    private ActivityChildbirthoptionBinding binding;

    @BindView(R.id.edd)
    TextView edd;

    @Override
    protected int layoutId() {
        return R.layout.activity_childbirthoption;
    }

    @Override
    protected void initData() {

    }
    private TimePickerView pvTime;
    /**
     * The chosen due date: set in onCreate, replaced by each picker selection and read by confirm.
     */
    private DateTime date_choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= (ActivityChildbirthoptionBinding) dataBinding;
        initToolBar(binding.toolbar);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The stored due date is parsed as yyyy-MM-dd. An empty value falls back to 279 days from
        // now, the same upper bound the picker and confirm use.
        String pregdate = UserController.instance().getDuedate();
        if (!TextUtils.isEmpty(pregdate)) {
            date_choose = DateTime.parse(pregdate, DateTimeFormat.forPattern("yyyy-MM-dd"));

        } else {
            date_choose = DateTime.now().plusDays(279);
        }
        edd.setText(date_choose.toString("yyyy-MM-dd"));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.edit)
    @Optional
    public void clickEDD()
    {
        // The picker is built on the first click only, so its date range is fixed at that moment.
        // Later clicks just show the same instance again.
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setTitle(getResources().getString(R.string.inputpregnancy));
            //控制时间范围
            long startMilliseconds = DateTime.now().getMillis();
            // The allowed range runs from now to now plus 279 days, matching the check in confirm.
            long endMilliseconds = DateTime.now().plusDays(279).getMillis();
            pvTime.setDateRange(startMilliseconds, endMilliseconds);
            pvTime.setTime(date_choose.toDate());
            pvTime.setCyclic(true);
            pvTime.setCancelable(true);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                   // The picker's Date is wrapped as-is, so any time of day it carries stays in
                   // date_choose. Only the label is cut to yyyy-MM-dd.
                   date_choose = new DateTime(date);
                    edd.setText(date_choose.toString("yyyy-MM-dd"));
                }
            });

        }
        pvTime.show();
    }

    @OnClick(R.id.calculate)
    @Optional
    public void calculate() {
        Intent intent = new Intent(this, CountPregActivity.class);
        intent.putExtra("first_use", getIntent().getStringExtra("first_use"));
        intent.putExtra("type",getIntent().getStringExtra("type"));
        startActivity(intent);
    }

    public void onEventMainThread(EventDispatch event) {
        if(event.getType()== EventDispatch.Type.FINISH_CHILDBIRTH||event.getType()== EventDispatch.Type.FINISH_CHOICESTAGE) {
            finish();
        }
    }

    @OnClick(R.id.save)
    @Optional
    public void confirm() {
        // Checks run in order: first an empty label, then a date outside the span from now to now
        // plus 279 days. For example, a date 280 days ahead or yesterday gets the correct-date
        // message.
        if (TextUtils.isEmpty(edd.getText().toString())){
            SnackbarHelper.showSnackbar(findViewById(android.R.id.content), R.string.input_duedate);
        } else if (date_choose.isAfter(DateTime.now().plusDays(279)) || date_choose.isBefore(DateTime.now())) {
            SnackbarHelper.showSnackbar(findViewById(android.R.id.content), R.string.input_correct_duedate);
        }
        else {
            ProgressFragment.showProgressDialog(this,getSupportFragmentManager());
            BabyInfo baby= UserController.instance().getBabyFromDb();
            baby.status= BabyInfoObserve.BabyStatus.FETUS.status;
            // Both date fields on the baby record get the same yyyy-MM-dd string.
            baby.date_preg=baby.date= date_choose.toString("yyyy-MM-dd");
            // isFirst is read before the update starts, so the success callback acts on the value
            // from before the save.
            final boolean isFirst=UserController.instance().isFirst();
            LiveData<Resource<UserData>> liveData = UserController.instance().updateBaby(baby, new BabyCallBack() {
                @Override
                public void onSuccess() {

                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE));
                    ProgressFragment.dismissProgressDialog(ChildBirthOptionActivity.this  ,getSupportFragmentManager());
                    // Only a first-time user is sent on to HomeActivity; anyone else just leaves
                    // this screen.
                    if (isFirst)
                    startActivity(new Intent(ChildBirthOptionActivity.this, HomeActivity.class));
                    finish();
                }

                @Override
                public void onFailure() {
                    ProgressFragment.dismissProgressDialog(ChildBirthOptionActivity.this  ,getSupportFragmentManager());
                }
            });
            // The BabyCallBack above handles the outcome. This observer subscribes to the returned
            // LiveData and ignores its values.
            liveData.observe(this, new Observer<Resource<UserData>>() {
                @Override
                public void onChanged(@Nullable Resource<UserData> userDataResource) {

                }
            });
        }
    }
}
