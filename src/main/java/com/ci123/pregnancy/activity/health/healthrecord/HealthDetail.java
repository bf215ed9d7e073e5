/*
 * Shows one health check-in record: a month calendar grid, a start time, a title, a statistics
 * container and a status image that signs in when tapped. onCreate sets up the toolbar and loading
 * layout, binds the views with ButterKnife and shows loading. It then reads the "type" extra and
 * creates the presenter, which loads data and calls back through the HealthDetailAView methods. A
 * tap on the status image calls presenter.sign only while not yet signed. signSuccess and
 * changeSignStatus both switch the image and set the flag, but only signSuccess posts a
 * REFRSH_RECORD event.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityPHealthDetailBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;

import de.greenrobot.event.EventBus;

/**
 * 健康打卡记录详情
 */

public class HealthDetail extends BaseActivity<ActivityPHealthDetailBinding> implements HealthDetailAView,
        View.OnClickListener{

    /**
     * Set only by signSuccess and changeSignStatus; once true, taps on the status image are
     * ignored.
     */
    private boolean hasSigned = false;

    /**
     * These fields are filled by ButterKnife.bind in initAboutView; until then they are null.
     */
    @BindView(R.id.tv_year_month) TextView tv_year_month;
    @BindView(R.id.gv_date) GridView gv_date;
    @BindView(R.id.tv_begin_time)TextView tv_begin_time;
    @BindView(R.id.iv_status)ImageView iv_status;
    @BindView(R.id.ll_data_count)LinearLayout ll_data_count;

    private HealthDetailPresenter presenter;
    /**
     * Value of the "type" intent extra, or null when the extra is absent.
     */
    private String type;

    @Override
    protected int layoutId() {
        return R.layout.activity_p_health_detail;
    }

    /**
     * Asks the same presenter for the record again, so it must not run before initAboutData has
     * assigned presenter.
     */
    @Override
    protected void initData() {
        presenter.getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        // Views are bound and loading is shown before any data is requested, since presenter
        // callbacks write straight into the bound fields.
        initAboutView();
        initAboutData();
    }

    private void initAboutView() {
        // Must come before the next line, because iv_status is null until it is bound.
        ButterKnife.bind(this);
        // onClick below handles iv_status, which is passed here together with this activity.
        ViewClickHelper.durationDefault(iv_status,this);
        showLoading();
    }

    private void initAboutData() {
        type = getIntent().getStringExtra("type");
        presenter = new HealthDetailPresenterImpl(this);
        presenter.getData();
    }

    @Override
    public void setAdapter(GrideViewAdapter adapter) {
        gv_date.setAdapter(adapter);
    }

    @Override
    public Context getHealthContext() {
        return this;
    }

    @Override
    public LinearLayout getExerciseLinearLayout() {
        return ll_data_count;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void signSuccess() {
        iv_status.setImageResource(R.drawable.finsh3x);
        hasSigned = true;
        // Besides updating this screen, this lets other subscribers on the default EventBus
        // refresh their record data; changeSignStatus only updates local state.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRSH_RECORD));
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title leaves the current toolbar title unchanged; the two setters below
        // follow the same rule.
        if(!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void setBeginTime(String begin_time) {
        if(!TextUtils.isEmpty(begin_time)) {
            tv_begin_time.setText(begin_time);
        }
    }

    @Override
    public void setYearAndMonth(String yearAndMonth) {
        if(!TextUtils.isEmpty(yearAndMonth)) {
            tv_year_month.setText(yearAndMonth);
        }
    }

    @Override
    public void showTSuccess() {
        showSuccess();
    }

    @Override
    public void showTError() {
        showError();
    }

    @Override
    public void hiddeProgressDialog() {
        // Both dialog methods go through ProgressFragment with this activity's support fragment
        // manager.
        ProgressFragment.dismissProgressDialog(this,getSupportFragmentManager());
    }

    @Override
    public void showProgressDialog() {
        ProgressFragment.showProgressDialog(this,getSupportFragmentManager());
    }

    @Override
    public void changeSignStatus() {
        iv_status.setImageResource(R.drawable.finsh3x);
        hasSigned = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_status:
                // The guard stops a second sign request after signing has succeeded or been
                // reported.
                if(!hasSigned) {
                    presenter.sign();
                }
                break;
        }
    }
}
