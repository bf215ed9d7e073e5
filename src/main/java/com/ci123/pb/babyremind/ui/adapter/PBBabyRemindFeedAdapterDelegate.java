/*
 * Shows a BeforeBabySecondScreenBean list item by filling an empty, full-width FrameLayout with
 * the views built by ScienceFeedViewController. The holder remembers the bean it last showed.
 * Together with the bean's isAttached flag, this lets a repeat bind of the same bean skip
 * rebuilding while a recycled holder is rebuilt.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.controller.ScienceFeedViewController;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;

import java.util.List;

public class PBBabyRemindFeedAdapterDelegate extends AdapterDelegate<List<DisplayItem>, BeforeBabySecondScreenBean> {

    public PBBabyRemindFeedAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof BeforeBabySecondScreenBean;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder's view is a bare FrameLayout, match-parent wide and wrap-content tall, and
        // its content is supplied at bind time.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        return new ViewHolder(frameLayout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<BeforeBabySecondScreenBean> holder) {
        BeforeBabySecondScreenBean feed = (BeforeBabySecondScreenBean) items.get(position);
        // Content is built once per bean and holder. The early return is taken only when this
        // holder already shows this bean, so a recycled holder is rebuilt.
        if (feed.isAttached && ((ViewHolder) holder).mBoundFeed == feed) {
            return;
        }
        ((ViewHolder) holder).mFrameLayout.removeAllViews();
        // The frame is cleared just before this so that a recycled holder never keeps the previous
        // feed's views next to the new ones. A new controller is made on each rebuild, and only
        // the views it places into the frame are kept.
        ScienceFeedViewController scienceFeedViewController = new ScienceFeedViewController(getContext());
        scienceFeedViewController.loadData((BeforeBabySecondScreenBean) items.get(position)).into(((ViewHolder) holder).mFrameLayout);
        // The flag and mBoundFeed together form the early-return check above; both must be set
        // after loading succeeds.
        feed.isAttached = true;
        ((ViewHolder) holder).mBoundFeed = feed;
    }

    static class ViewHolder extends BaseHolder {
        FrameLayout mFrameLayout;
        /**
         * Bean currently shown in mFrameLayout, null until the first bind.
         */
        BeforeBabySecondScreenBean mBoundFeed;

        public ViewHolder(View mView) {
            super(mView);
            mFrameLayout = (FrameLayout) mView;
        }
    }
}
