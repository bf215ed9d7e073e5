/*
 * Shows pushed messages in a pull-to-refresh ListView and opens each message's link on tap. The
 * refresh and load-more callbacks pass the page counter to PushViewModel. Its single observer
 * flattens the grouped reply into plain items with switchData, fills the adapter, sets badge 2 on
 * MessageActivity depending on stored push settings, and swaps between the list and a blank image.
 * Because item positions index the flattened list, the adapter only ever holds items, never
 * sections. onCreateView must run before onActivityCreated, because the observer uses binding and
 * the adapter.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.FragmentPushBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.adapter.PushAdapter;
import com.ci123.recons.ui.remind.viewmodel.PushViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.PushBean;
import com.ci123.recons.vo.remind.PushItem;
import com.ci123.recons.vo.remind.PushSection;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class PushFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, AdapterView.OnItemClickListener {

    PushViewModel pushViewModel;
    private FragmentPushBinding binding;
    PushAdapter pushAdapter;
    /**
     * Page number last requested. It is 1 on refresh, pre-incremented on load-more, and replaced
     * by dealError's result after a failed load.
     */
    private int page = 1;

    public static PushFragment newInstance() {
        PushFragment fragment = new PushFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pushViewModel.setPage(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Turns load-more back on after an earlier empty page, since the list restarts from page
        // 1.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        pushViewModel.setPage(page);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push, container, false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        pushAdapter = new PushAdapter();
        binding.listView.setAdapter(pushAdapter);
        // The click position indexes the flattened item list that switchData built, not the
        // sections.
        binding.listView.setOnItemClickListener(this);
        injectLoadingLayout(binding.loadingLayout);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String link = pushAdapter.getData().get(position).link;
        // Http and https links open in the in-app web view; any other link is handed to the system
        // as an ACTION_VIEW intent.
        if (URLUtil.isNetworkUrl(link)) {
            XWebViewActivity.startActivity(getActivity(), link);
        } else {
            // Starting an intent that nothing can handle throws, and so can parsing a null link.
            // The exception is printed and the tap does nothing else.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 让小红点播放动图
     */
    public void animateNewImg(){
        pushAdapter.animateNewImg();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pushViewModel =  ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(PushViewModel.class);
        // Drops observers this fragment left on the same view model in an earlier run, so each
        // reply is handled once.
        pushViewModel.getLiveData().removeObservers(this);
        pushViewModel.getLiveData().observe(this, new Observer<Resource<PushBean>>() {
            @Override
            public void onChanged(@Nullable Resource<PushBean> pushBeanResource) {
                if (BaseBean.isActive(pushBeanResource)) {
                    showSuccess();
                    // Badge 2 is set to 1 only when the shared "pushstatus" flag is false and the
                    // date stored under KEY_SHOW_PUSH_DATE is not today's date formatted as
                    // yyyyMMdd.
                    if (!Utils.getSharedBoolean(getActivity(), "pushstatus", true) && !DateTime.now().toString("yyyyMMdd").equals(Utils.getSharedStr(getActivity(), Commons.SPKey.KEY_SHOW_PUSH_DATE, ""))) {
                        ((MessageActivity) getActivity()).setBadge(2, 1);
                    }
                    if (isLoading(binding.refreshLayout)) {
                        if (pushBeanResource.data.data.messages == null || pushBeanResource.data.data.messages.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            // Sections are flattened before they are appended, so adapter
                            // positions stay aligned with the click handler.
                            pushAdapter.addData(switchData(pushBeanResource.data.data.messages));
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        if (pushBeanResource.data.data.messages != null && !pushBeanResource.data.data.messages.isEmpty()) {
                            // An empty refresh reply keeps the current list instead of emptying
                            // it.
                            pushAdapter.setData(switchData(pushBeanResource.data.data.messages));
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                    // Visibility follows the adapter contents after either branch, so an empty
                    // first refresh shows blankImg instead of an empty list.
                    if (pushAdapter.getData().size() > 0) {
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.blankImg.setVisibility(View.GONE);
                    } else {
                        binding.listView.setVisibility(View.GONE);
                        binding.blankImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // dealError is told whether items are already shown, and its result becomes
                    // the page counter.
                    page = dealError(pushBeanResource, !pushAdapter.getData().isEmpty(), page, binding.refreshLayout);
                }
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    // 省去分组，只展示消息
    List<PushItem> switchData(List<PushSection> messages) {
        // Flattens the sections in order and skips any whose data is null or empty. For example,
        // sections holding 2, no and 1 items give a list of 3, with the first two taken from the
        // first section. An empty input gives an empty list.
        List<PushItem> data = new ArrayList<>();
        for (PushSection pushSection : messages) {
            if (pushSection.data == null || pushSection.data.isEmpty()) {
                continue;
            }
            data.addAll(pushSection.data);
        }
        return data;
    }
}
