/*
 * Lists baby milestones and binds each Milestone through baby_item_landmark. A tap opens the
 * milestone as a mini program page when isHasBindWeChat and Utils.isWxInstalled both return true,
 * and in MilestoneActivity otherwise. setLandmarkItemList replaces the list, and getItemCount
 * treats a null list as empty.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.BabyItemLandmarkBinding;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.remind.baby.Milestone;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

public class BabyLandmarkAdapter extends RecyclerView.Adapter<BabyLandmarkAdapter.MyViewHolder<Milestone>> {

    private List<Milestone> landmarkItemList = new ArrayList<>();
    /**
     * The two %s slots take the milestone id and then the baby id. For example, id 12 and baby 34
     * give pages/milestone/msDetail?id=12&babyId=34&fromApp=1.
     */
    private static final String PATH_FORMAT = "pages/milestone/msDetail?id=%s&babyId=%s&fromApp=1";

    public void setLandmarkItemList(List<Milestone> landmarkItemList) {
        this.landmarkItemList = landmarkItemList;
    }

    @Override
    public MyViewHolder<Milestone> onCreateViewHolder(ViewGroup parent, int viewType) {
        BabyItemLandmarkBinding babyItemLandmarkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.baby_item_landmark, parent ,false);
        // The holder binds each Milestone under variable id 44.
        return new BabyLandmarkAdapter.MyViewHolder<>(babyItemLandmarkBinding, 44);
    }

    @Override
    public void onBindViewHolder(MyViewHolder<Milestone> holder, int position) {
        holder.setData(landmarkItemList.get(position));
        ViewClickHelper.durationDefault(holder.babyItemLandmarkBinding.getRoot(), v -> {
            Context context = holder.babyItemLandmarkBinding.getRoot().getContext();
            // Both checks run at tap time, so binding an account or installing the app later
            // changes the route without a rebind.
            if (UserController.instance().isHasBindWeChat() && Utils.isWxInstalled()) {
                RouteCenter.navigateToMiniProgram(context, "MINI_PROGRAM_ORIGIN_ID",
                        String.format(PATH_FORMAT, landmarkItemList.get(position).id, UserController.instance().getBabyId()));
            } else {
                Intent intent = new Intent(context, MilestoneActivity.class);
                // The activity receives the milestone id as a string extra under the key "id".
                intent.putExtra("id", String.valueOf(landmarkItemList.get(position).id));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return landmarkItemList == null ? 0 : landmarkItemList.size();
    }

    /**
     * Keeps the row binding and the variable id so that setData can push any item into the layout
     * with one setVariable call.
     */
    static class MyViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewDataBinding babyItemLandmarkBinding;
        public int brId;

        public MyViewHolder(ViewDataBinding binding, int brId) {
            super(binding.getRoot());
            babyItemLandmarkBinding = binding;
            this.brId = brId;
        }

        public void setData(T data) {
            babyItemLandmarkBinding.setVariable(brId, data);
        }
    }
}
