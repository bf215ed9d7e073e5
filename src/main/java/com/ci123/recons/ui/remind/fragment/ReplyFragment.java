/*
 * Shows a paged list of reply messages with pull-to-refresh and load-more, marks messages as read,
 * and opens the screen each message points to. Refresh and load-more both push a page number into
 * ReplyViewModel, and the list observer then appends or replaces rows depending on which gesture
 * the refresh layout is in. Marking read sets an id on the view model, with -1 meaning all. The
 * clear observer then updates row status, the bound unread count and the badge on the host
 * MessageActivity. The view model and both observers exist only after onActivityCreated.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.databinding.FragmentReplyBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.adapter.ReplyAdapter;
import com.ci123.recons.ui.remind.viewmodel.ReplyViewModel;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.ClearMessageBean;
import com.ci123.recons.vo.remind.Reply;
import com.ci123.recons.vo.remind.ReplyBean;
import com.ci123.recons.vo.remind.ReplyItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ReplyFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener,
        BaseRvAdapter.OnItemClickListener<ReplyItem>, ReplyAdapter.ReplyClickListener {
    /**
     * Assigned in onActivityCreated, so it is null until then.
     */
    ReplyViewModel replyViewModel;
    private FragmentReplyBinding binding;
    /**
     * One-based index of the last requested page: reset to 1 on refresh and incremented before
     * each load-more, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;
    ReplyAdapter replyAdapter = new ReplyAdapter();

    public static ReplyFragment newInstance() {
        ReplyFragment fragment = new ReplyFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Pre-increment so the request asks for the next page rather than the one already shown.
        replyViewModel.setPage(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Turns load-more back on, since the list observer switches it off once a load returns no
        // messages.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        replyViewModel.setPage(page);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_all_txt:
                // Sends the mark-all request only when the bound unread count is known and
                // positive, so a null or zero count does nothing.
                if (binding.getCount() != null && binding.getCount() > 0) {
                    // -1 stands for all messages; the clear observer checks for the same value to
                    // choose between its all and single branches.
                    replyViewModel.setId(-1);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply, container, false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(replyAdapter);
        ViewClickHelper.durationDefault(binding.readAllTxt, this);

        replyAdapter.setOnItemClickListener(this);
        replyAdapter.setReplyClickListener(this);

        binding.loadingLayout.setEmptyImage(R.drawable.reply_empty);
        injectLoadingLayout(binding.loadingLayout);

        return binding.getRoot();
    }

    @Override
    public void onClick(ReplyItem replyItem, int position) {
        // Only a MessageActivity host can show the reply keyboard; any other host ignores the tap.
        if (getActivity() != null && getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).showKeyboard(replyItem, position);
        }
    }

    public void readItem(ReplyItem data, int position) {
        // Only unread items (status 0) send a request. The position is stored before the id so the
        // clear observer can find the row once the server confirms.
        if (data.status == 0) {
            replyViewModel.setPosition(position);
            replyViewModel.setId(data.msgId);
        }
    }

    @Override
    public void onItemClick(BaseHolder<ReplyItem> holder, ReplyItem data) {
        // This position is later used by the clear observer to index replyAdapter.getData()
        // directly.
        int position = replyAdapter.getRealPosition(holder);
        // Marking read runs before the switch, so items with an unknown originType are still
        // marked read even though nothing opens.
        readItem(data, position);

        Intent intent = new Intent();
        // Each originType picks the target activity and its extras; types 3, 4 and 6 all pass
        // originId as id and bindId as commentId.
        switch (data.originType) {
            case 1:
                intent.putExtra("id", data.originId);
                intent.setClass(getActivity(), PostDetailActivity.class);
                break;
            case 2:
                // originId and replyBBSId must be decimal integer strings here, because
                // Integer.parseInt throws NumberFormatException otherwise, before any activity
                // starts.
                intent.putExtra("reply_id", Integer.parseInt(data.originId));
                intent.putExtra("source", "message");
                intent.putExtra("f_user_id", Integer.parseInt(data.replyBBSId));
                intent.setClass(getActivity(), CommentBuildingActivity.class);
                break;
            case 3:
                intent.putExtra("id", data.originId);
                intent.putExtra("commentId", data.bindId);
                intent.setClass(getActivity(), NoticeDetailActivity.class);
                break;
            case 4:
                intent.putExtra("id", data.originId);
                intent.putExtra("commentId", data.bindId);
                intent.setClass(getActivity(), MmDiscussionDetailActivity.class);
                break;
            case 5:
                intent.putExtra("hospital_id", data.originId);
                intent.setClass(getActivity(), MyHospital.class);
                break;
            case 6:
                intent.putExtra("id", data.originId);
                intent.putExtra("commentId", data.bindId);
                intent.setClass(getActivity(), MilestoneActivity.class);
                break;
            default:
                return;
        }
        // An originType outside 1 to 6 returns above without starting anything.
        startActivity(intent);
    }

    public void readAll() {
        replyViewModel.setId(-1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each ReplyFragment instance gets its own ReplyViewModel from
        // the factory.
        replyViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(ReplyViewModel.class);

        // setType(1) runs before the observers attach and before autoRefresh requests the first
        // page.
        replyViewModel.setType(1);
        replyViewModel.getClearData().observe(this, new Observer<Resource<ClearMessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ClearMessageBean> clearMessageBeanResource) {
                if (BaseBean.isSuccessReturn(clearMessageBeanResource)) {
                    // getId() still holds the id of the last request, so -1 here means the
                    // mark-all request succeeded.
                    if (replyViewModel.getId() == -1) {
                        binding.setCount(0);
                        // Mark-all flips every loaded row to read (status 1), redraws the whole
                        // range and clears badge index 0 on the host.
                        for (ReplyItem replyItem : replyAdapter.getData()) {
                            replyItem.status = 1;
                        }
                        replyAdapter.notifyItemRangeChanged(0, replyAdapter.getData().size());
                        ((MessageActivity) getActivity()).clearBadge(0);
                    } else {
                        // For a single read, the count drops by one when it is known and the row
                        // at the stored position is marked read; for example, a count of 5 becomes
                        // 4 and badge 0 is reduced by 1.
                        if (binding.getCount() != null) {
                            binding.setCount(binding.getCount() - 1);
                        }
                        replyAdapter.getData().get(replyViewModel.getPosition()).status = 1;
                        replyAdapter.notifyItemChanged(replyViewModel.getPosition());
                        ((MessageActivity) getActivity()).reduceBadge(0, 1);
                    }
                }
            }
        });

        replyViewModel.getLiveData().observe(this, new Observer<Resource<ReplyBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ReplyBean> replyBeanResource) {
                if (BaseBean.isActive(replyBeanResource)) {
                    showSuccess();
                    // When num is absent, the badge and the count keep their previous values.
                    if (replyBeanResource.data.data.num != null) {
                        ((MessageActivity) getActivity()).setBadge(0, replyBeanResource.data.data.num.bbsNum);
                        binding.setCount(replyBeanResource.data.data.num.bbsNum);
                    }

                    // The refresh layout's state shows which gesture asked for this page:
                    // load-more appends and refresh replaces.
                    if (isLoading(binding.refreshLayout)) {
                        if (replyBeanResource.data.data.messages != null && !replyBeanResource.data.data.messages.isEmpty()) {
                            replyAdapter.addData(replyBeanResource.data.data.messages);
                        } else {
                            // An empty or missing page ends paging: a toast shows and load-more
                            // stays off until the next refresh turns it back on.
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        // An empty refresh result leaves the old rows in place rather than
                        // clearing them.
                        if (replyBeanResource.data.data.messages != null && !replyBeanResource.data.data.messages.isEmpty()) {
                            replyAdapter.setData(replyBeanResource.data.data.messages);
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // dealError receives whether rows are already shown along with the current
                    // page, and its return value becomes page, so the next load-more increments
                    // from that value.
                    page = dealError(replyBeanResource, !replyAdapter.getData().isEmpty(), page, binding.refreshLayout);
                }
            }
        });

        // Starts the first load once both observers are attached.
        binding.refreshLayout.autoRefresh();
    }
}
