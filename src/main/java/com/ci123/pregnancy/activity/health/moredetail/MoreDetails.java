/*
 * Screen that lists health record items in a RecyclerView. onCreate sets up the toolbar, the
 * loading layout and the list, then builds the presenter, shows loading and asks it for data. The
 * presenter answers through setAdapter, which puts the adapter in place and shows the success
 * state. While the activity lives it is registered on the default EventBus, and a REFRSH_RECORD
 * event asks the presenter to fetch again.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityPHealthMoreDetailBinding;
import com.ci123.pregnancy.view.RecyclerViewDivider;
import com.ci123.recons.base.BaseActivity;

import de.greenrobot.event.EventBus;

public class MoreDetails extends BaseActivity<ActivityPHealthMoreDetailBinding> implements MoreDetailsAView{

    private MoreDetailsPresenter presenter;
    @Override
    protected int layoutId() {
        return R.layout.activity_p_health_more_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; without that pairing, a
        // destroyed activity would still receive refresh events.
        EventBus.getDefault().register(this);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);

        // The list is configured before the presenter is created, so the adapter arrives in a
        // ready RecyclerView.
        initAboutView();
        initAboutOthers();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initAboutView(){
        getDataBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        getDataBinding().rvList.addItemDecoration(new RecyclerViewDivider(this, getResources().getDrawable(R.drawable.divider_prepare_health)));
        getDataBinding().rvList.setItemAnimator(animator);
    }

    private void initAboutOthers(){
        presenter = new MoreDetailsPresenterImpl(this);
        showLoading();
        presenter.getData();
    }

    @Override
    public void setAdapter(MyRecyclerAdapter adapter) {
        getDataBinding().rvList.setAdapter(adapter);
        showSuccess();
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    public void onEventMainThread(EventDispatch eventDispatch) {
        if (eventDispatch.getType() == EventDispatch.Type.REFRSH_RECORD){
            presenter.getData();
        }
    }
}
