/*
 * Shows the self-paid vaccines in a RecyclerView and lets each one be toggled through
 * VaccineSelfCostPresenter. A tap on a row's button stores the row position in mPosition. It then
 * calls removeVaccine when the item's state is 1, and addVaccine otherwise. The presenter's
 * success callback updates that stored row through the adapter. The baby id is read from
 * UserController on every call, so it always follows the currently operated baby.
 */
package com.ci123.pb.vaccine.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;
import com.ci123.pb.vaccine.presenter.VaccineSelfCostPresenter;
import com.ci123.pb.vaccine.ui.adapter.VaccineChargeAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityVaccineSelfCostBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-paid vaccines of the current baby's age groups: "添加" puts one in the baby's vaccine
 * table, "已添加" takes it out again.
 */
public class ActivityVaccineSelfCost extends BaseActivity<ActivityVaccineSelfCostBinding> implements IVaccineSelfCostContract.IView {
    private VaccineSelfCostPresenter mPresenter;
    private VaccineChargeAdapter mAdapter;
    /**
     * Position of the most recent tap; addVaccineSuccess and deleteVaccineSuccess act on whatever
     * row it holds when they run.
     */
    private int mPosition;

    @Override
    protected int layoutId() {
        return R.layout.activity_vaccine_self_cost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VaccineChargeAdapter(new ArrayList<VaccineChargeListResponse.ChargeItem>());
        mAdapter.setAddClickListener(new VaccineChargeAdapter.AddClickListener() {
            @Override
            public void onClickListener(VaccineChargeListResponse.ChargeItem item, int position) {
                mPosition = position;
                // State 1 sends a remove request; any other value, 0 included, sends an add
                // request that also carries the user id.
                if (item.state == 1) {
                    mPresenter.removeVaccine(String.valueOf(item.id), babyId());
                } else {
                    mPresenter.addVaccine(babyId(), String.valueOf(item.id), UserController.instance().getUserId());
                }
            }
        });
        getDataBinding().recyclerView.setAdapter(mAdapter);
        // The presenter is created after the adapter and its listener are set, so loadListSuccess
        // always finds mAdapter ready.
        mPresenter = new VaccineSelfCostPresenter(this);
        initData();
    }

    @Override
    protected void initData() {
        // Called only from onCreate, so the list is not fetched again when the user comes back to
        // this screen.
        mPresenter.loadVaccineSelfCostList(babyId(), true);
    }

    private String babyId() {
        return UserController.instance().getCurrentOpBabyId();
    }

    @Override
    public void loadListSuccess(List<VaccineChargeListResponse.ChargeItem> items, boolean isRefresh) {
        mAdapter.setChargeItems(items);
    }

    @Override
    public void addVaccineSuccess() {
        mAdapter.notifyItemStatusComplete(mPosition);
    }

    @Override
    public void deleteVaccineSuccess() {
        mAdapter.notifyItemStatusCancel(mPosition);
    }
}
