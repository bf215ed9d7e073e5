/*
 * Binds PhysicalListItem rows through the multi-type path of BaseRvAdapter: an item with isSelect
 * uses the NEXT layout, every other item the OTHER layout, and both bind the item to the
 * physicalListItem variable. After the base binding, each row's colours and dot image are set from
 * its position and isFinish. The adapter is its own click listener and opens PhysicalDetail with
 * the check's id.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import android.content.Intent;
import android.graphics.Color;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalDetail;
import com.ci123.pregnancy.databinding.ReconsItemPhysicallistNextBinding;
import com.ci123.pregnancy.databinding.ReconsItemPhysicallistOtherBinding;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;

import javax.inject.Inject;

/**
 * Adapter of the physical check list: the next check to go to gets the highlighted row, the others
 * the timeline row; a tap on a row opens the check's detail screen.
 */
public class ReconsPhysicalListAdapter extends BaseRvAdapter<PhysicalListItem>
        implements BaseRvAdapter.OnItemClickListener<PhysicalListItem> {

    /**
     * Injectable no-argument constructor; it registers itself for clicks, so every instance opens
     * the detail screen.
     */
    @Inject
    public ReconsPhysicalListAdapter() {
        setOnItemClickListener(this);
    }

    /**
     * Returns 0; rows take their layout and variable from multiLayoutId and multiBrId.
     */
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
        return BR.physicalListItem;
    }

    @Override
    protected int multiLayoutId(int viewType) {
        // Any type other than NEXT gets the OTHER layout.
        return Commons.Type.NEXT.nativeInt == viewType ? R.layout.recons_item_physicallist_next :
                R.layout.recons_item_physicallist_other;
    }

    @Override
    protected int noHeadType(int position) {
        // An empty list gives TYPE_EMPTY before any lookup; otherwise isSelect picks NEXT.
        return data.size() == 0 ? TYPE_EMPTY : getData().get(position).isSelect ? Commons.Type.NEXT.nativeInt :
                Commons.Type.OTHER.nativeInt;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PhysicalListItem> holder, int position) {
        // Runs before the changes below, so the colours and image set here are the last ones
        // applied.
        super.onBindViewHolder(holder, position);
        if (holder.binding instanceof ReconsItemPhysicallistNextBinding) {
            // Only the first row's pin is green; a highlighted row further down is grey.
            ((ReconsItemPhysicallistNextBinding) holder.binding).pin.setBackgroundColor(
                    Color.parseColor(getRealPosition(holder) == 0 ? "#65C4AA" : "#CCCCCC"));
        }
        if (holder.binding instanceof ReconsItemPhysicallistOtherBinding) {
            // Done checks get a grey timeline and the plain dot; pending ones green and the undone dot.
            boolean isFinish = getData().get(getRealPosition(holder)).isFinish;
            ReconsItemPhysicallistOtherBinding binding = (ReconsItemPhysicallistOtherBinding) holder.binding;
            binding.timelineView.setBackgroundColor(Color.parseColor(isFinish ? "#CCCCCC" : "#65C4AA"));
            binding.dotImg.setImageResource(isFinish ? R.drawable.recons_feedback_faq_dot : R.drawable.recons_prenatallist_undone_dot);
        }
    }

    @Override
    public void onItemClick(BaseHolder<PhysicalListItem> holder, PhysicalListItem data) {
        Intent intent = new Intent(holder.itemView.getContext(), PhysicalDetail.class);
        // The id goes as a String, and is_selected is 1 for a pending check and 0 for a done one.
        intent.putExtra("check_id", String.valueOf(data.id));
        intent.putExtra("is_selected", data.isFinish ? 0 : 1);
        holder.itemView.getContext().startActivity(intent);
    }
}
