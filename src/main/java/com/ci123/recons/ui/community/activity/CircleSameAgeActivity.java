package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityCircleSameageBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.community.adapter.CircleSameAgeAdapter;
import com.ci123.recons.ui.community.viewmodel.CircleSameAgeViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.circle.CSameAge;

import java.util.List;

import javax.inject.Inject;

/**
 * All same-age groups; a tap opens the post list of that group.
 */
public class CircleSameAgeActivity extends BaseActivity<ReconsActivityCircleSameageBinding> {

    @Inject
    CircleSameAgeAdapter circleSameAgeAdapter;

    private CircleSameAgeViewModel circleSameAgeViewModel;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_circle_sameage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        if (circleSameAgeAdapter == null) {
            circleSameAgeAdapter = new CircleSameAgeAdapter(this);
        }
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(circleSameAgeAdapter);
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        circleSameAgeViewModel = ViewModelProviders.of(this, f).get(CircleSameAgeViewModel.class);
        circleSameAgeViewModel.getCircleSameAges().observe(this, new Observer<Resource<List<CSameAge>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<CSameAge>> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.status == Status.SUCCESS) {
                    if (resource.data == null || resource.data.isEmpty()) {
                        showEmpty();
                    } else {
                        circleSameAgeAdapter.setData(resource.data);
                        showSuccess();
                    }
                } else if (resource.status == Status.ERROR) {
                    if (NetworkUtils.isConnected()) {
                        showError();
                    } else {
                        showNoNet();
                    }
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        circleSameAgeViewModel.setInit("init");
    }
}
