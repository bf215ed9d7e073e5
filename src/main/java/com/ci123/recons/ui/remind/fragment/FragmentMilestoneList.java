/*
 * Lists a baby's milestones and opens a milestone's detail screen on tap. The view model gets the
 * baby id from the arguments, and its LiveData delivers the milestone response. The first active
 * result builds the layout manager and adapter. Once refresh has set isRefresh, later results only
 * replace the row at clickedPosition. clickedPosition is static and written by the adapter's click
 * handler, so every instance of this fragment shares it. refresh sends the same baby id again to
 * trigger a reload.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentMilestoneListBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.viewmodel.ActivityMilestoneViewModel;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.remind.baby.Milestone;

import java.util.List;

public class FragmentMilestoneList extends BaseFragment {

    private FragmentMilestoneListBinding mBinding;
    private ActivityMilestoneViewModel mViewModel;
    private MilestoneListAdapter mMilestoneListAdapter;
    /**
     * Static, so it is shared across all instances of this fragment and nested adapters. It holds
     * the row last tapped.
     */
    private static int clickedPosition;
    /**
     * False until refresh is called, and it is never reset. After that, every active result
     * patches one row instead of rebuilding the list.
     */
    private boolean isRefresh = false;

    public static FragmentMilestoneList newInstance(String babyId) {
        FragmentMilestoneList fragmentMilestoneList = new FragmentMilestoneList();
        Bundle bundle = new Bundle();
        bundle.putString("baby_id", babyId);
        fragmentMilestoneList.setArguments(bundle);
        return fragmentMilestoneList;
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_milestone_list, container, false);
        // The loading state stays visible until the first active result calls showSuccess. Results
        // that are not active leave it showing.
        injectLoadingLayout(mBinding.loading);
        showLoading();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set up in onActivityCreated so that mBinding already exists when the observer touches
        // the recycler view.
        mViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(ActivityMilestoneViewModel.class);
        mViewModel.setBabyId(getArguments().getString("baby_id"));
        mViewModel.getLiveData().observe(this, milestoneResponseResource -> {
            if (BaseBean.isActive(milestoneResponseResource)) {
                if (!isRefresh) {
                    showSuccess();
                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The adapter holds the response's list as given, and refreshPosition later
                    // writes into that same list.
                    mMilestoneListAdapter = new MilestoneListAdapter(milestoneResponseResource.data.data.milestones, getArguments().getString("baby_id"));
                    mBinding.recyclerView.setAdapter(mMilestoneListAdapter);
                } else {
                    mMilestoneListAdapter.refreshPosition(milestoneResponseResource.data.data.milestones, clickedPosition);
                }
            }
        });
    }

    public void refresh() {
        isRefresh = true;
        // Re-sending the baby id is what makes the view model deliver a new result to the observer
        // above.
        mViewModel.setBabyId(getArguments().getString("baby_id"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    static class MilestoneListViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvCompleteBabyNum;

        public MilestoneListViewHolder(View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
            tvCompleteBabyNum = itemView.findViewById(R.id.tv_complete_baby_number);
        }
    }

    static class MilestoneListAdapter extends RecyclerView.Adapter<MilestoneListViewHolder> {

        final List<Milestone> mMilestoneList;
        final String babyId;

        MilestoneListAdapter(List<Milestone> milestoneList, String babyId) {
            mMilestoneList = milestoneList;
            this.babyId = babyId;
        }

        @NonNull
        @Override
        public MilestoneListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MilestoneListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_milestone_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MilestoneListViewHolder holder, int position) {
            Milestone milestone = mMilestoneList.get(position);
            BindingAdapters.avatar(holder.ivIcon, milestone.image);
            holder.tvTitle.setText(milestone.title);
            if (milestone.isGet) {
                holder.tvSubTitle.setText("达成时间：" + milestone.ageStr);
            } else {
                holder.tvSubTitle.setText("未达成");
            }
            holder.tvCompleteBabyNum.setText(milestone.num + "位宝宝已达成");

            // The handler captures the position and milestone at bind time. A tap records the
            // position before opening the detail screen, so a later refresh knows which row to
            // patch.
            ViewClickHelper.durationDefault(holder.itemView, v -> {
                clickedPosition = position;

                Intent intent = new Intent(v.getContext(), MilestoneActivity.class);
                // The milestone id is sent as a String extra alongside the baby id.
                intent.putExtra("id", String.valueOf(milestone.id));
                intent.putExtra("baby_id", babyId);
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(mMilestoneList);
        }

        /**
         * Copies only the element at position from the new list into the held list. This assumes
         * the new list has at least position + 1 items in the same order, and all other rows keep
         * their old data.
         */
        public void refreshPosition(List<Milestone> milestoneList, int position) {
            mMilestoneList.set(position, milestoneList.get(position));
            notifyItemChanged(position);
        }
    }
}
