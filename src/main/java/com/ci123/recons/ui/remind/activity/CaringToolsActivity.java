/*
 * Observes the tools LiveData and then starts the load, after copying the user's baby status onto
 * the view model. An active result is flattened from groups into one list and shown in a grid, and
 * a tap on a cell routes to that item's url. A non-active result shows the error view. Nothing
 * here shows an empty view.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityCaringToolsBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.CaringToolsAdapter;
import com.ci123.recons.ui.remind.viewmodel.CaringToolsViewModel;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

/**
 * All tools of the user's stage, group by group; a tap opens the tool's link.
 */
public class CaringToolsActivity extends BaseActivity<ReconsActivityCaringToolsBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_caring_tools;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        initData();
    }

    @Override
    protected void initData() {
        injectLoadingLayout(getDataBinding().loadingLayout);
        CaringToolsViewModel viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CaringToolsViewModel.class);
        viewModel.getToolsLiveData().observe(this, resource -> {
            // Loading results are skipped while the loading view is shown.
            if (resource == null || BaseBean.isLoading(resource)) {
                return;
            }
            if (!BaseBean.isActive(resource)) {
                showError();
                return;
            }
            // The adapter wants one list, each item naming its group (head, headId).
            List<CaringToolsBean.CaringToolsItem> items = new ArrayList<>();
            // Items are changed in place. Groups A (two items) and B (one item) give three
            // entries: two with head A and headId 0, then one with head B and headId 1.
            for (int i = 0; i < resource.data.data.size(); i++) {
                CaringToolsBean.CaringToolsData group = resource.data.data.get(i);
                for (CaringToolsBean.CaringToolsItem item : group.items) {
                    item.head = group.title;
                    item.headId = i;
                    items.add(item);
                }
            }
            CaringToolsAdapter adapter = new CaringToolsAdapter(this, items);
            getDataBinding().gridView.setAdapter(adapter);
            // The grid position indexes the same flattened list the adapter was built from.
            getDataBinding().gridView.setOnItemClickListener((parent, view, position, id) ->
                    RouteCenter.navigate(this, adapter.getItem(position).url));
            showSuccess();
        });
        showLoading();
        // The baby status is stored on the view model as a string before setFlag is called.
        viewModel.currentStatus = String.valueOf(UserController.instance().getBabyStatus().get());
        viewModel.setFlag("1");
    }
}
