/*
 * Binds prenatal check entries to a RecyclerView with two row layouts: a selected entry uses the
 * NEXT layout and every other entry uses the OTHER layout, and both are bound through the same
 * data-binding variable. After the base binding, onBindViewHolder styles each row by its kind and
 * by its position or expiry state. Tapping the inner report area of a NEXT row opens
 * PrenatalReport for that entry's week. Tapping a whole row opens PrenatalDetail for the entry's
 * id.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import android.content.Intent;
import android.graphics.Color;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.databinding.ReconsItemPrenatallistNextBinding;
import com.ci123.pregnancy.databinding.ReconsItemPrenatallistOtherBinding;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.util.ViewClickHelper;

public class ReconsPrenatalListAdapter extends BaseRvAdapter<PrenatalListEntity>  implements BaseRvAdapter.OnItemClickListener<PrenatalListEntity>{

    /**
     * The adapter registers itself as its own item click listener, so onItemClick below receives
     * the row taps.
     */
    public ReconsPrenatalListAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    protected int multiBrId(int viewType) {
        // Every view type uses the same binding variable id, so both row layouts must declare
        // that same variable.
        return BR.prenatalListEntity;
    }

    @Override
    protected int multiLayoutId(int viewType) {
        // Any view type other than NEXT, including TYPE_EMPTY, falls through to the OTHER layout.
        return Commons.Type.NEXT.nativeInt == viewType ? R.layout.recons_item_prenatallist_next :
                R.layout.recons_item_prenatallist_other;
    }

    @Override
    protected int noHeadType(int position) {
        // TYPE_EMPTY is returned only when the list is empty; otherwise a selected entry gets the NEXT
        // row and all others the OTHER row.
        return data.size() == 0 ? TYPE_EMPTY : getData().get(position).isSelect ? Commons.Type.NEXT.nativeInt :
                Commons.Type.OTHER.nativeInt;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PrenatalListEntity> holder, int position) {
        // The base binding runs first, so the colours and images set below are applied after it.
        super.onBindViewHolder(holder, position);
        // The click lambda captures realPosition, so the week is read from the entry at this
        // position when the tap happens.
        int realPosition = getRealPosition(holder);
        //设置NEXT布局内容
        if (holder.binding instanceof ReconsItemPrenatallistNextBinding) {
            ViewClickHelper.durationDefault( ((ReconsItemPrenatallistNextBinding) holder.binding).prenatallayout , v -> {
                Intent intent = new Intent(v.getContext(), PrenatalReport.class);
                intent.putExtra("week", getData().get(realPosition).week);
                v.getContext().startActivity(intent);
            });
            // Only a NEXT row at position 0 gets the #65C4AA pin background; a NEXT row at any
            // other position gets #CCCCCC.
            if (realPosition == 0) {
                ((ReconsItemPrenatallistNextBinding) holder.binding).pin.setBackgroundColor(Color.parseColor("#65C4AA"));
            } else {
                ((ReconsItemPrenatallistNextBinding) holder.binding).pin.setBackgroundColor(Color.parseColor("#CCCCCC"));
          }
        //设置OTHER布局内容
        }
        if (holder.binding instanceof ReconsItemPrenatallistOtherBinding) {
            // Expired entries get the #CCCCCC timeline and the FAQ dot drawable; entries not yet
            // expired get the #65C4AA timeline and the undone dot.
            boolean isExpired = getData().get(realPosition).isExpired;
            if (isExpired) {
                ((ReconsItemPrenatallistOtherBinding) holder.binding).timelineView.setBackgroundColor(Color.parseColor("#CCCCCC"));
                ((ReconsItemPrenatallistOtherBinding) holder.binding).dotImg.setImageResource(R.drawable.recons_feedback_faq_dot);
            } else {
                ((ReconsItemPrenatallistOtherBinding) holder.binding).timelineView.setBackgroundColor(Color.parseColor("#65C4AA"));
                ((ReconsItemPrenatallistOtherBinding) holder.binding).dotImg.setImageResource(R.drawable.recons_prenatallist_undone_dot);
            }
        }
    }

    @Override
    public void onItemClick(BaseHolder<PrenatalListEntity> holder, PrenatalListEntity data) {
        // The id is sent as a string extra under check_id, so an id of 15 arrives as "15".
        Intent intent = new Intent(holder.itemView.getContext(), PrenatalDetail.class);
        intent.putExtra("check_id", String.valueOf(data.id));
        holder.itemView.getContext().startActivity(intent);
    }
}
