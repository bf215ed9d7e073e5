package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityWaterNoticeBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.viewmodel.WaterViewModel;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.WaterBean;
import com.ci123.recons.vo.remind.WaterItem;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Today's drinking-water reminder: the cups of the day with the amount drunk; tapping a cup marks
 * it drunk or not drunk (drink) in the day's list the home card reads, and the server answers with
 * the updated day.
 */
public class WaterNoticeActivity extends BaseActivity<ActivityWaterNoticeBinding> implements Injectable {

    @Inject
    public WaterViewModel waterViewModel;

    @Override
    protected int layoutId() {
        return R.layout.activity_water_notice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectLoadingLayout(getDataBinding().loadingLayout);
        // One observer serves both the day's load and the answer to a tap; either way the whole
        // day is shown again.
        Observer<Resource<WaterBean>> observer = new Observer<Resource<WaterBean>>() {
            @Override
            public void onChanged(@Nullable Resource<WaterBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    getDataBinding().setWaterEntity(resource.data.data);
                } else {
                    showError();
                }
            }
        };
        waterViewModel.getWaterLiveData().observe(this, observer);
        waterViewModel.getDrinkLiveData().observe(this, observer);
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        // The current time gives a new flag each call, so two loads in a row never pass the same
        // value.
        waterViewModel.setFlag(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Tap on cup cupIndex (1-based) that is drunk (isDrink) or not: toggles it.
     */
    public void drink(int cupIndex, boolean isDrink) {
        showProgressBar();
        // The local record changes and the home card is told to refresh before the request goes
        // out.
        WaterItem.drink(cupIndex);
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
        // The server is sent the new state, the opposite of isDrink.
        waterViewModel.drink(cupIndex, !isDrink);
    }
}
