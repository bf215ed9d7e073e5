/*
 * Shows a PBBabyRemindDailyNotice list item inside a bare FrameLayout filled by
 * DailyNoticeViewController, and links the controller's voice callback to the hosting
 * HomeActivity. The frame's tag records which bean it shows, so a repeat bind of the same attached
 * bean skips rebuilding, while a recycled holder is rebuilt. The callback either starts playback
 * of the first notice or stops playback.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindDailyNotice;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.controller.DailyNoticeViewController;
import com.ci123.recons.ui.remind.interf.OnNoticeVoiceListener;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.notice.DailyNotice;

import java.util.List;

public class PBBabyRemindNotifyAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBBabyRemindDailyNotice> {

    public PBBabyRemindNotifyAdapterDelegate(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof PBBabyRemindDailyNotice;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        return new ViewHolder(frameLayout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBBabyRemindDailyNotice> holder) {
        PBBabyRemindDailyNotice dailyNotice = (PBBabyRemindDailyNotice) items.get(position);
        // Same once-only setup as the feed delegate, so the listener below is registered only once
        // per bean and holder.
        if (dailyNotice.isAttached && ((ViewHolder) holder).mFrameLayout.getTag() == dailyNotice) {
            return;
        }
        ((ViewHolder) holder).mFrameLayout.removeAllViews();
        // The frame is cleared just before this so that a recycled holder does not keep the
        // previous notice views. A new controller is created on each rebuild and loaded with the
        // bean's notice list.
        List<DailyNotice> noticeItems = ((PBBabyRemindDailyNotice) items.get(position)).items;
        DailyNoticeViewController dailyNoticeViewController = new DailyNoticeViewController(getContext(), 4, true);
        dailyNoticeViewController.loadData(noticeItems).into(((ViewHolder) holder).mFrameLayout);
        dailyNoticeViewController.setListener(new OnNoticeVoiceListener() {
            @Override
            public void onNoticeVoice(boolean voiceing) {
                // Playback is stopped when voiceing is true, or when there is no first notice or
                // its voiceText is null or empty; otherwise the first notice starts playing. For
                // example, voiceing false with a non-empty first voiceText starts it. Both actions
                // happen only when the delegate's context is a HomeActivity.
                if (voiceing || noticeItems == null || noticeItems.size() <= 0 || noticeItems.get(0).voiceText == null || TextUtils.isEmpty(noticeItems.get(0).voiceText)) {
                    if (getContext() instanceof HomeActivity) {
                        ((HomeActivity) getContext()).stopDailyNoticeVoice();
                    }
                    return;
                }
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).startDailyNotice(noticeItems.get(0));
                }
            }
        });
        // Setting the flag and tagging the frame with the bean feeds the early-return check, so
        // the listener is registered only once per bean and holder.
        dailyNotice.isAttached = true;
        ((ViewHolder) holder).mFrameLayout.setTag(dailyNotice);
    }

    static class ViewHolder extends BaseHolder {
        FrameLayout mFrameLayout;

        public ViewHolder(View mView) {
            super(mView);
            mFrameLayout = (FrameLayout) mView;
        }
    }
}
