/*
 * Shows a RecyclerView list that mixes date header rows with baby care records, each row drawn
 * through data binding. getItemViewType marks entries that are BabyRecordHeader instances as
 * headers. onCreateViewHolder inflates the matching layout, and onBindViewHolder sends header
 * bindings to dealHeader and item bindings to dealItemDataBinding. The list is held by reference:
 * setBabyRecordList stores it, deleteAData removes from it and getBabyRecordList hands the same
 * list back. A long press on an item row passes that row's record to an optional listener.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemBabyRecordBinding;
import com.ci123.pregnancy.databinding.ItemBabyRecordHeaderBinding;
import com.ci123.recons.util.BabyRecordUtils;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.vo.remind.baby.BabyRecordHeader;
import com.ci123.recons.widget.calendar.CalendarUtils;

import java.util.List;

public class BabyRecordAdapter extends RecyclerView.Adapter<BabyRecordAdapter.MyViewHolder> {


    /**
     * View type for ordinary record rows; getItemViewType returns it for any entry that is not a
     * BabyRecordHeader.
     */
    private static final int ITEM = 0;
    /**
     * View type for date header rows, chosen only when the entry is a BabyRecordHeader instance.
     */
    private static final int HEADER = 1;

    /**
     * Null until setBabyRecordList is called, and getItemCount reports 0 in that state; headers
     * and records share this one list, so list positions are adapter positions.
     */
    private List<BabyRecord> babyRecordList;

    /**
     * Optional; it is read when the long press happens, not when the row is bound, so it can be
     * set or replaced after rows are on screen.
     */
    private OnLongClickListener longClickListener;

    /**
     * 便便类型图标，按 shitType - 1 取值
     */
    public static final int[] RES = new int[]{
            R.drawable.shit_1, R.drawable.shit_2,R.drawable.shit_3,R.drawable.shit_4,
            R.drawable.shit_5, R.drawable.shit_6,R.drawable.shit_7,R.drawable.shit_8,
            R.drawable.shit_9,R.drawable.shit_other
    };

    /**
     * Any change to the list means a full refresh; passing null empties the view, because
     * getItemCount treats null as zero rows.
     */
    public void setBabyRecordList(List<BabyRecord> babyRecordList) {
        this.babyRecordList = babyRecordList;
        notifyDataSetChanged();
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * List.remove(Object) drops the first element that equals the record, and then the whole list
     * is redrawn; setBabyRecordList must have been called first.
     */
    public void deleteAData(BabyRecord babyRecord) {
        babyRecordList.remove(babyRecord);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding;
        // Only ITEM gets the record layout; any other view type falls through to the header
        // layout.
        if(viewType == ITEM) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_baby_record, parent, false);
        } else {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_baby_record_header, parent, false);
        }
        return new MyViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Dispatch uses the binding's generated class rather than getItemViewType, since the class
        // records which layout this holder inflated.
        if(holder.viewDataBinding instanceof ItemBabyRecordBinding) {
            ItemBabyRecordBinding itemBabyRecordBinding = (ItemBabyRecordBinding) holder.viewDataBinding;
            dealItemDataBinding(itemBabyRecordBinding, position);
        } else {
            ItemBabyRecordHeaderBinding itemBabyRecordHeaderBinding = (ItemBabyRecordHeaderBinding) holder.viewDataBinding;
            dealHeader(itemBabyRecordHeaderBinding, position);
        }
    }

    private void dealHeader(ItemBabyRecordHeaderBinding itemBabyRecordHeaderBinding, int position) {
        // A header entry is still a BabyRecord, so its dateTime is read directly; today and
        // yesterday get fixed labels, and every other date falls back to
        // BabyRecordUtils.getHeaderInfo.
        BabyRecord babyRecord = babyRecordList.get(position);
        if(CalendarUtils.isToday(babyRecord.dateTime)) {
            itemBabyRecordHeaderBinding.txtDate.setText("今天");
        } else if(CalendarUtils.isYesterday(babyRecord.dateTime)) {
            itemBabyRecordHeaderBinding.txtDate.setText("昨天");
        } else {
            itemBabyRecordHeaderBinding.txtDate.setText(BabyRecordUtils.getHeaderInfo(babyRecord));
        }
    }

    private void dealItemDataBinding(ItemBabyRecordBinding itemBabyRecordBinding, int position) {
        // Final so the anonymous long-click listener below can capture the record bound at this
        // moment.
        final BabyRecord babyRecord = babyRecordList.get(position);
        itemBabyRecordBinding.txtTime.setText(BabyRecordUtils.getHHmm(babyRecord.dateTime));
        // The listener is set again on every bind, so a recycled row view reports the record it
        // now shows and not the one it showed before.
        itemBabyRecordBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(longClickListener != null) {
                    longClickListener.onLongClickListener(babyRecord);
                }
                // Returns false, so the long click is reported as not consumed.
                return false;
            }
        });
        // Each case sets the visibility of every optional view because row views are recycled;
        // otherwise a DIAPER row's stool and urine views would still show when the view is reused
        // for a SLEEP row.
        switch (babyRecord.type) {
            case SLEEP:
                itemBabyRecordBinding.imgRecordType.setImageResource(R.drawable.sleep3x);
                itemBabyRecordBinding.txtContent.setText(BabyRecordUtils.getSleepInfo(babyRecord));
                itemBabyRecordBinding.txtContent.setVisibility(View.VISIBLE);
                itemBabyRecordBinding.txtShit.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtUrine.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtUrinePlace.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.imgShitType.setVisibility(View.INVISIBLE);
                break;
            case BREAST:
                itemBabyRecordBinding.imgRecordType.setImageResource(R.drawable.brest3x);
                itemBabyRecordBinding.txtContent.setText(BabyRecordUtils.getBreastFeedInfo(babyRecord));
                itemBabyRecordBinding.txtContent.setVisibility(View.VISIBLE);
                itemBabyRecordBinding.txtUrine.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtShit.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtUrinePlace.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.imgShitType.setVisibility(View.INVISIBLE);
                break;
            case FEEDER:
                itemBabyRecordBinding.imgRecordType.setImageResource(R.drawable.feeding_bottle3x);
                itemBabyRecordBinding.txtContent.setText(BabyRecordUtils.getBottleFeedInfo(babyRecord));
                itemBabyRecordBinding.txtContent.setVisibility(View.VISIBLE);
                itemBabyRecordBinding.txtShit.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtUrine.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtUrinePlace.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.imgShitType.setVisibility(View.INVISIBLE);
                break;
            case DIAPER:
                itemBabyRecordBinding.imgRecordType.setImageResource(R.drawable.diaper3x);
                // Diaper rows hide the content text and show counts in separate views, each
                // prefixed with " x ": babyShit 2 gives the text " x 2".
                itemBabyRecordBinding.txtContent.setVisibility(View.INVISIBLE);
                itemBabyRecordBinding.txtShit.setText(new StringBuffer(" x ").append(babyRecord.babyShit));
                itemBabyRecordBinding.txtUrine.setText(new StringBuffer(" x ").append(babyRecord.babyUrine));
                itemBabyRecordBinding.txtUrinePlace.setText(new StringBuffer(" x ").append(babyRecord.babyUrine));
                // Urine count appears in one of two places. With shit 0 and urine 3, txtUrinePlace
                // is shown and txtUrine, txtShit and imgShitType are hidden. With shit 2 and urine
                // 3, txtShit, imgShitType and txtUrine are shown and txtUrinePlace is hidden. With
                // shit 2 and urine 0, only the stool views show.
                itemBabyRecordBinding.txtUrinePlace.setVisibility(babyRecord.babyShit == 0 && babyRecord.babyUrine != 0 ? View.VISIBLE : View.INVISIBLE);
                itemBabyRecordBinding.txtUrine.setVisibility(babyRecord.babyUrine == 0 || babyRecord.babyShit == 0 ? View.INVISIBLE : View.VISIBLE);
                itemBabyRecordBinding.txtShit.setVisibility(babyRecord.babyShit == 0 ? View.INVISIBLE : View.VISIBLE);
                itemBabyRecordBinding.imgShitType.setVisibility(babyRecord.babyShit == 0 ? View.INVISIBLE : View.VISIBLE);
                // Only shitType 1 to 10 selects an icon, which matches the ten entries of RES; for
                // any other value, or for zero stools, the icon is left as it was last set.
                if (babyRecord.babyShit != 0 && babyRecord.shitType > 0 && babyRecord.shitType < 11) {
                    itemBabyRecordBinding.imgShitType.setImageResource(RES[babyRecord.shitType - 1]);
                }
                break;
        }
    }

    /**
     * Returns the live list, not a copy, so changing it also changes the adapter's data without
     * notifying it.
     */
    public List<BabyRecord> getBabyRecordList() {
        return babyRecordList;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be attached before any data is set.
        return babyRecordList == null ? 0 : babyRecordList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so it runs only once a list is present.
        return babyRecordList.get(position) instanceof BabyRecordHeader ? HEADER : ITEM;
    }

    /**
     * Stores the binding as the base ViewDataBinding type; onBindViewHolder casts it back to the
     * layout's generated class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding viewDataBinding;
        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }

    /**
     * Callback that receives the record of the row that was long-pressed.
     */
    public interface OnLongClickListener {
        void onLongClickListener(BabyRecord babyRecord);
    }
}
