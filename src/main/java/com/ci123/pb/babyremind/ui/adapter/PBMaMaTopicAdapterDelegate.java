/*
 * Binds a mama topic card from a PBBabyRemindMamaTopic through data binding and wires its More
 * button to open the discussion screen. Each bind sets up the click handler again and then binds
 * the item at the current position. A recycled holder therefore always shows the bean it was last
 * bound to.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionsNoBottomBinding;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

/**
 * Mama topic card. Binding and click setup run for every bound holder.
 */
public class PBMaMaTopicAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBBabyRemindMamaTopic> {


    /**
     * This flag is held by the delegate, not by the bean, and is set once any holder of this type
     * has been bound.
     */
    private boolean isAttached = false;

    public PBMaMaTopicAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBBabyRemindMamaTopic;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return BaseHolder.instance(mInflater,R.layout.pb_baby_remind_mmdiscussions_no_bottom, parent, 82);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBBabyRemindMamaTopic> holder) {
        {
            // The More handler reads no data from the item, so it behaves the same on every card.
            // It first reports Index_MamaTopic_More through UmengEvent, then starts
            // MmDiscussionActivity from the tapped view's context.
            ViewClickHelper.durationDefault(((PbBabyRemindMmdiscussionsNoBottomBinding)holder.binding).tvMore, v -> {
                UmengEvent.sendEvent(getContext(),
                        UmengEvent.EventType.Index_MamaTopic_More, null);
                Intent intent = new Intent(v.getContext(), MmDiscussionActivity.class);
                // The screen receives the user's pregnancy day under the extra key position. The
                // value is read from UserController at tap time, not at bind time.
                intent.putExtra("position", UserController.instance().getPregDay());
                v.getContext().startActivity(intent);
            });
            holder.bindData((PBBabyRemindMamaTopic) items.get(position));
            // Runs the pending binding at once, so the view shows the new bean in this pass
            // instead of on the next frame.
            holder.binding.executePendingBindings();
            isAttached = true;
        }
    }




}
