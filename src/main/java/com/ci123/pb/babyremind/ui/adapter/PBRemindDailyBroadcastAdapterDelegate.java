/*
 * Binds a daily broadcast card from a PBDailyBroadcast and wires its delete image to post delete
 * events on the default EventBus. The delete handler captures the bean bound in this pass, so a
 * recycled card acts on the broadcast it shows now.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBDailyBroadcast;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Daily broadcast card with a delete button. It is bound for every bound holder.
 */
public class PBRemindDailyBroadcastAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBDailyBroadcast> {

    private boolean isAttached = false;

    public PBRemindDailyBroadcastAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBDailyBroadcast;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return BaseHolder.instance(mInflater, R.layout.pb_remind_broadcast, parent, 12);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBDailyBroadcast> holder) {
        {
            PBDailyBroadcast pbDailyBroadcast = (PBDailyBroadcast) items.get(position);
            holder.bindData(pbDailyBroadcast);
            // The delete image is looked up inside the bound root view on every bind and gets a
            // new handler each time.
            ViewClickHelper.durationDefault(holder.binding.getRoot().findViewById(R.id.delete_img), (v) -> {
                // The two checks are independent. A broadcast that is both baby and for-preg posts
                // DELETE_BROADCAST and then DELETE_FOR_PREG_BROADCAST; one that is neither posts
                // nothing.
                if (pbDailyBroadcast.isBaby()) {
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.DELETE_BROADCAST));
                }

                if (pbDailyBroadcast.isForPreg()) {
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.DELETE_FOR_PREG_BROADCAST));
                }


            });
            // Pending bindings are flushed after the handler is set, so the card shows this bean's
            // values without waiting for the next frame.
            holder.binding.executePendingBindings();
            isAttached = true;
        }
    }
}
