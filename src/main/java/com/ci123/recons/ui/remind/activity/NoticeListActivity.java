/*
 * Shows daily notices as a list grouped by week, with a title row before each week's notices,
 * starting from the week passed in the intent. The view model holds two cursors: preWeek, whose
 * results are put before the rows, and sufWeek, whose results are put after them. Pull-to-refresh
 * moves preWeek back and load-more moves sufWeek forward. After a failure, the next gesture asks
 * for the same week again. A tap on a notice opens NoticeDetailActivity with its id.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityRemindListBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.viewmodel.NoticeListViewModel;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.remind.notice.NoticeListData;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily notices week by week, opened on the week ("week") of the home day page. Pulling down
 * loads the week before, loading more the week after; a tap opens the notice.
 */
public class NoticeListActivity extends BaseActivity<ReconsActivityRemindListBinding> implements Injectable {

    /** Week titles (String) and notices (DailyNotice), in order. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Set from each successful earlier-week result; it decides whether a pull steps back a week.
     */
    private NoticeListViewModel viewModel;
    private boolean hasPrev;
    /**
     * When true, the next pull or load-more re-requests the current week instead of moving the
     * cursor.
     */
    private boolean preFailed;
    private boolean sufFailed;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_remind_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        ReconsActivityRemindListBinding binding = getDataBinding();
        injectLoadingLayout(binding.loadingLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new NoticeAdapter());
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(NoticeListViewModel.class);
        viewModel.getNoticePreListBean().observe(this, resource -> {
            // Loading states only come before the real result, so they are ignored and the
            // spinners keep going.
            if (resource == null || BaseBean.isLoading(resource)) {
                return;
            }
            // The pull spinner is stopped whether or not the result succeeded.
            binding.refreshLayout.finishRefresh();
            if (!BaseBean.isActive(resource)) {
                preFailed = true;
                // The full error page is shown only when nothing has been loaded yet; otherwise
                // the list stays and the next pull retries.
                if (rows.isEmpty()) {
                    showError();
                }
                return;
            }
            preFailed = false;
            showSuccess();
            NoticeListData data = resource.data.data;
            // Inserted at index 0 so earlier weeks end up above what is already shown, in the
            // order flatten() gives.
            rows.addAll(0, flatten(data));
            hasPrev = data.hasPrev;
            // While both cursors are still on the same week, this result also decides whether
            // load-more is enabled; after that, only later-week results set it.
            if (viewModel.getPreWeek() == viewModel.getSufWeek()) {
                binding.refreshLayout.setEnableLoadMore(data.hasMore);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        viewModel.getNoticeSufListBean().observe(this, resource -> {
            if (resource == null || BaseBean.isLoading(resource)) {
                return;
            }
            binding.refreshLayout.finishLoadMore();
            if (BaseBean.isActive(resource)) {
                sufFailed = false;
                // Appended at the end; hasMore from this result turns load-more off when there are
                // no later weeks.
                rows.addAll(flatten(resource.data.data));
                binding.refreshLayout.setEnableLoadMore(resource.data.data.hasMore);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                sufFailed = true;
            }
        });
        // With preWeek at 5: after a failure, week 5 is asked for again; if hasPrev is set, week 4
        // is requested; otherwise the spinner is simply stopped.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            if (preFailed) {
                viewModel.setPreWeek(viewModel.getPreWeek());
            } else if (hasPrev) {
                viewModel.setPreWeek(viewModel.getPreWeek() - 1);
            } else {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Same rule for later weeks: with sufWeek at 5, a failure retries 5, otherwise 6 is
        // requested.
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.setSufWeek(
                sufFailed ? viewModel.getSufWeek() : viewModel.getSufWeek() + 1));
        showLoading();
        // Without the extra, both cursors start at week 1.
        int week = getIntent().getIntExtra("week", 1);
        viewModel.setPreWeek(week);
        viewModel.setSufWeek(week);
    }

    /**
     * Each week adds its title and then its notices: two weeks with 3 notices each give 8 rows.
     * Null lists add nothing.
     */
    private static List<Object> flatten(NoticeListData data) {
        List<Object> out = new ArrayList<>();
        if (data.items != null) {
            for (NoticeListData.NoticeWeekData week : data.items) {
                out.add(week.title);
                if (week.items != null) {
                    out.addAll(week.items);
                }
            }
        }
        return out;
    }

    private class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a week title (String) and type 1 is a DailyNotice; onCreateViewHolder and
            // onBindViewHolder both rely on this split.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 0
                    ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_list_week, parent, false)
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.recons_item_daily_remind, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            // A title row's root view is itself the TextView, so it is cast directly.
            if (rows.get(position) instanceof String) {
                ((TextView) view).setText((String) rows.get(position));
                return;
            }
            DailyNotice notice = (DailyNotice) rows.get(position);
            ((TextView) view.findViewById(R.id.txt_dn_title)).setText(notice.title);
            ((TextView) view.findViewById(R.id.txt_dn_type)).setText(notice.tagName);
            ((TextView) view.findViewById(R.id.txt_dn_extra)).setText(String.format(getString(R.string.label_remind_number),
                    notice.likeNum, notice.commentNum));
            // The tap is attached through ViewClickHelper.durationDefault; it opens the notice
            // detail with this notice's id.
            ViewClickHelper.durationDefault(view, v -> startActivity(
                    new Intent(NoticeListActivity.this, NoticeDetailActivity.class).putExtra("id", notice.id)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
