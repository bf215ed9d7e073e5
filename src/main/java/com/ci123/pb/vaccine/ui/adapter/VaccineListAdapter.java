/*
 * Shows vaccines in a RecyclerView, each row with an icon chosen by isPlan, the vaccine text
 * (struck through in state 0), the dose, a scheduled time or a prompt to set one, and a status
 * icon. As in the charge adapter, the constructor's list is refilled in place by
 * setVaccineListItems, and size marks the last row. updateItemStatus changes one item and rebinds
 * only that row. Taps on the whole row and on the status icon go to two separate listeners, each
 * given the position and item.
 */
package com.ci123.pb.vaccine.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pb.vaccine.data.bean.VaccineListResponse;
import com.ci123.pb.view.TextViewDel;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class VaccineListAdapter extends RecyclerView.Adapter<VaccineListAdapter.ListViewHolder> {

    /**
     * Same object the constructor received; setVaccineListItems clears and refills it, so the
     * caller's list is changed as well.
     */
    private final List<VaccineListResponse.VaccineListItem> mVaccineListItems;
    private IOnCompleteIconClickListener mIOnCompleteIconClickListener;
    private IOnItemClickListener mIOnItemClickListener;

    private int size;

    public VaccineListAdapter(List<VaccineListResponse.VaccineListItem> vaccineListItems) {
        this.mVaccineListItems = vaccineListItems;
        size = ListUtils.size(mVaccineListItems);
    }

    public void setVaccineListItems(List<VaccineListResponse.VaccineListItem> vaccineListItems) {
        this.mVaccineListItems.clear();
        this.mVaccineListItems.addAll(vaccineListItems);
        size = ListUtils.size(mVaccineListItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recons_vaccine_time_table_item, parent, false));
    }

    /**
     * Any status is stored, but only status 2 also saves data as the time, marks the item noticed
     * and derives weekStr from data. After that the row shows "time weekStr"; other statuses keep
     * the old time and isNoticed.
     */
    public void updateItemStatus(int position, int status, String data) {
        mVaccineListItems.get(position).state = status;
        if (status == 2) {
            mVaccineListItems.get(position).time = data;
            mVaccineListItems.get(position).isNoticed = true;
            mVaccineListItems.get(position).weekStr = TimeUtils.getChinesWeek(data);
        }
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
        return ListUtils.size(mVaccineListItems);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        VaccineListResponse.VaccineListItem vaccineListItem = mVaccineListItems.get(position);
        holder.tvItemTitle.setText(vaccineListItem.title);
        holder.tvItemTitle.setVisibility(vaccineListItem.isHasTitle ? View.VISIBLE : View.GONE);

        // Spacer only under the last row, found by the cached size: with 3 items, only position 2
        // shows it.
        holder.spaceBottom.setVisibility(size - 1 == position ? View.VISIBLE : View.GONE);
        holder.ivIcon.setImageResource(vaccineListItem.isPlan ? R.drawable.vaccine_free3x : R.drawable.vaccine_self_cost3x);
        // State 0 strikes the text through and shows the normal status icon; 1 drops the strike; 2
        // also swaps in the selected icon. Other values leave text and icons untouched.
        switch (vaccineListItem.state) {
            case 0:
                // setFlag alone does not redraw the view; setText just after it does, so the
                // strike-through matches the new flag.
                holder.tvMedicine.setFlag(true);
                holder.tvMedicine.setText(vaccineListItem.point);
                holder.ivStatus.setImageResource(R.drawable.icon_papaer_normal);

                break;
            case 1:
                holder.tvMedicine.setFlag(false);
                holder.tvMedicine.setText(vaccineListItem.point);
                holder.ivStatus.setImageResource(R.drawable.icon_papaer_normal);

                break;
            case 2:
                holder.tvMedicine.setFlag(false);
                holder.tvMedicine.setText(vaccineListItem.point);
                holder.ivStatus.setImageResource(R.drawable.selected3x);

                break;
            default:

                break;

        }
        holder.tvSequenceMedicine.setText(vaccineListItem.currentDose);
        // isNoticed chooses between the stored time followed by its weekday text and a fixed
        // prompt string.
        if (vaccineListItem.isNoticed) {
            holder.tvMedicineTime.setText(vaccineListItem.time + " " + vaccineListItem.weekStr);
        } else {
            holder.tvMedicineTime.setText("请设置接种时间");
        }
        // Both handlers are attached at bind time and capture this bind's position and item; a
        // listener set later reaches existing rows only after they rebind.
        if (mIOnItemClickListener != null) {
            ViewClickHelper.durationDefault(holder.itemView, t -> mIOnItemClickListener.onItemClick(position, vaccineListItem));
        }
        if (mIOnCompleteIconClickListener != null) {
            ViewClickHelper.durationDefault(holder.ivStatus, t -> {
                mIOnCompleteIconClickListener.onIconClick(position, vaccineListItem);
            });
        }


    }

    public void setIOnCompleteIconClickListener(IOnCompleteIconClickListener IOnCompleteIconClickListener) {
        mIOnCompleteIconClickListener = IOnCompleteIconClickListener;
    }

    public void setIOnItemClickListener(IOnItemClickListener IOnItemClickListener) {
        mIOnItemClickListener = IOnItemClickListener;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextViewDel tvMedicine;
        TextView tvSequenceMedicine;
        TextView tvMedicineTime;
        ImageView ivStatus;
        TextView tvItemTitle;
        View spaceBottom;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvMedicine = itemView.findViewById(R.id.tv_medicine);
            tvSequenceMedicine = itemView.findViewById(R.id.tv_sequence_medicine);
            tvMedicineTime = itemView.findViewById(R.id.tv_medicine_time);
            ivStatus = itemView.findViewById(R.id.iv_status);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            spaceBottom = itemView.findViewById(R.id.space_bottom);
        }
    }


    public interface IOnCompleteIconClickListener {
        void onIconClick(int position, VaccineListResponse.VaccineListItem item);
    }

    public interface IOnItemClickListener {
        void onItemClick(int position, VaccineListResponse.VaccineListItem item);
    }
}
