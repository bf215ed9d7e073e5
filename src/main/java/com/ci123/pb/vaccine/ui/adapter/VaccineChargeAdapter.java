/*
 * Shows chargeable vaccine items in a RecyclerView, each row with an optional section title, two
 * text fields and an add button styled by the item's state. The adapter keeps the list it was
 * given and caches its length in size. setChargeItems refills that same list and redraws
 * everything. notifyItemStatusComplete and notifyItemStatusCancel change one item's state and
 * rebind only that row. Taps on the add button go to the AddClickListener with the item and its
 * position.
 */
package com.ci123.pb.vaccine.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

public class VaccineChargeAdapter extends RecyclerView.Adapter<VaccineChargeAdapter.ChargeViewHolder> {

    /**
     * This is the same list object the constructor received; setChargeItems empties and refills it
     * in place, so the caller's list changes too.
     */
    private final List<VaccineChargeListResponse.ChargeItem> mChargeItems;
    /**
     * Cached row count, used only to find the last row while binding; the constructor and
     * setChargeItems keep it in step with mChargeItems.
     */
    private int size;
    private AddClickListener mAddClickListener;

    public VaccineChargeAdapter(List<VaccineChargeListResponse.ChargeItem> chargeItems) {
        mChargeItems = chargeItems;
        size = ListUtils.size(chargeItems);
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recons_vaccine_add_self_cost_table_item, parent, false));
    }

    public void setChargeItems(List<VaccineChargeListResponse.ChargeItem> chargeItems) {
        this.mChargeItems.clear();
        this.mChargeItems.addAll(chargeItems);
        size = ListUtils.size(mChargeItems);
        notifyDataSetChanged();
    }

    public void notifyItemStatusComplete(int position) {
        // State 1 binds as the outlined button with the second label; position must be a valid
        // index or get throws.
        mChargeItems.get(position).state = 1;
        notifyItemChanged(position);
    }

    public void notifyItemStatusCancel(int position) {
        // State 0 is the filled button; this adapter never sets state -1, the grey one.
        mChargeItems.get(position).state = 0;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        VaccineChargeListResponse.ChargeItem chargeItem = mChargeItems.get(position);
        // Only the last row shows the bottom spacer: with 5 items, only position 4 equals size -
        // 1.
        holder.spaceBottom.setVisibility(position == (size - 1) ? View.VISIBLE : View.GONE);
        holder.tvItemTitle.setVisibility(!chargeItem.isHasTitle ? View.GONE : View.VISIBLE);
        holder.tvItemTitle.setText(chargeItem.title);
        holder.tvMedicine.setText(chargeItem.point);
        holder.tvSequenceMedicine.setText(chargeItem.does);
        // States -1 and 0 share one label and differ only in shape spec and text colour; state 1
        // switches to an outlined spec and a second label.
        switch (chargeItem.state) {
            case -1:
                BindingAdapters.diyShape(holder.tvAdd, "#ececec,#ececec,12,0");
                holder.tvAdd.setTextColor(Color.parseColor("#999999"));
                holder.tvAdd.setText("添加");
                break;
            case 0:
                BindingAdapters.diyShape(holder.tvAdd, "#65c4aa,#65c4aa,12,0");
                holder.tvAdd.setTextColor(Color.parseColor("#ffffff"));
                holder.tvAdd.setText("添加");
                break;
            case 1:
                BindingAdapters.diyShape(holder.tvAdd, "#65c4aa,#ffffff,12,0.5");
                holder.tvAdd.setTextColor(Color.parseColor("#65c4aa"));
                holder.tvAdd.setText("已添加");
                break;
            default:

                break;

        }
        // The handler is attached only while binding, so a listener set after rows are bound
        // reaches them once they are rebound; the lambda keeps this bind's item and position.
        if (mAddClickListener != null) {
            ViewClickHelper.durationDefault(holder.tvAdd, t -> mAddClickListener.onClickListener(chargeItem, position));
        }
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        mAddClickListener = addClickListener;
    }


    @Override
    public int getItemCount() {
        return ListUtils.size(mChargeItems);
    }

    static class ChargeViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemTitle;
        TextView tvMedicine;
        TextView tvSequenceMedicine;
        TextView tvAdd;
        View spaceBottom;

        public ChargeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            tvMedicine = itemView.findViewById(R.id.tv_medicine);
            tvSequenceMedicine = itemView.findViewById(R.id.tv_sequence_medicine);
            tvAdd = itemView.findViewById(R.id.tv_add);
            spaceBottom = itemView.findViewById(R.id.space_bottom);

        }
    }


    public interface AddClickListener {
        void onClickListener(VaccineChargeListResponse.ChargeItem item, int position);
    }
}
