/*
 * Fills the pregnancy-planning header row from a PBForPregHomeResponse.Head entry. It shows the
 * best-time text, the days until the next ovulation and the next menses, and a RippleProgress set
 * to head.prob. The holder caches its four views and keeps the Head it last showed in boundHead.
 * onBindViewHolder compares that field by identity, so a different Head object with equal values
 * is still filled again.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PBForPregHomeResponse;
import com.ci123.pb.babyremind.ui.PregnancyCalendarActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.record.view.RippleProgress;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.util.route.RouteCenter;

import java.util.List;

public class PBForPregHeaderAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBForPregHomeResponse.Head> {
    public PBForPregHeaderAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PBForPregHomeResponse.Head;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The row is inflated without data binding; HeaderViewHolder looks up its views by id
        // once, when the holder is created.
        return new HeaderViewHolder(mInflater.inflate(R.layout.pb_for_preg_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBForPregHomeResponse.Head> holder) {
        PBForPregHomeResponse.Head head = (PBForPregHomeResponse.Head) items.get(position);
        // The views are filled whenever this holder is bound to a Head it does not already show,
        // but rebinding the same Head to the same holder does nothing.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        if (headerViewHolder.boundHead != head) {
            headerViewHolder.tvBestTime.setText(head.conception);
            // These two lines splice the day counts head.ovu and head.nextMenses between fixed
            // text parts, so an ovu of 3 puts 3 between the prefix and the suffix.
            headerViewHolder.tvOvulation.setText("下次排卵期 " + head.ovu + " 天后");
            headerViewHolder.tvNextMenses.setText("下次月经期 " + head.nextMenses + " 天后");


            headerViewHolder.rippleProgress.setProgress(head.prob);
            // Tapping the progress view opens PregnancyCalendarActivity through RouteCenter; the
            // listener is set only when the views are refilled.
            headerViewHolder.rippleProgress.setIOnClick(new RippleProgress.IOnClick() {
                @Override
                public void onclick(View v) {
                    RouteCenter.navigateToActivity(v.getContext(), PregnancyCalendarActivity.class);
                }
            });

            head.isAttached = true;
            // The Head is recorded last, and the identity check above reads it on the next bind.
            headerViewHolder.boundHead = head;
        }


    }

    private class HeaderViewHolder extends BaseHolder {
        private RippleProgress rippleProgress;
        private TextView tvNextMenses;
        private TextView tvOvulation;
        private TextView tvBestTime;
        private PBForPregHomeResponse.Head boundHead;
        public HeaderViewHolder(View mView) {
            super(mView);
            rippleProgress = mView.findViewById(R.id.rippleProgress);
            tvNextMenses = mView.findViewById(R.id.tv_next_menses);
            tvOvulation = mView.findViewById(R.id.tv_ovulation);
            tvBestTime = mView.findViewById(R.id.tv_best_time);

        }
    }


}
