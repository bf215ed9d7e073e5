/*
 * Shows the daily notices in a non-scrolling vertical list, with a voice button and a "more" link.
 * Where taps lead depends on the mode. In pregnancy mode the first row opens baby growth at the
 * day index, and the other rows open the notice's url or its detail screen. "More" opens either
 * the notice list for the week and day derived from position, or the baby notices screen. The play
 * flag is reported to an OnNoticeVoiceListener on each voice tap, while startPlayAnimation and
 * stopPlayAnimation drive the icon and label.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.BabyGrowth;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindDailyNoticeBinding;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.adapter.RemindListAdapter;
import com.ci123.recons.ui.remind.interf.OnNoticeVoiceListener;
import com.ci123.recons.util.BgUtil;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class DailyNoticeViewController extends XViewController<List<DailyNotice>> implements View.OnClickListener, BaseRvAdapter.OnItemClickListener<DailyNotice> {
    /**
     * Null until onCreatedBinding runs; stopPlayAnimation and startPlayAnimation dereference it,
     * so they must not be called before the binding is created.
     */
    public VcRemindDailyNoticeBinding noticeBinding;

    @Override
    protected int dataId() {
        return 24;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_daily_notice;
    }

    private OnNoticeVoiceListener listener;

    public void setListener(OnNoticeVoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Passed to the listener on each voice tap and then inverted. onCreatedBinding sets it to true
     * when noticePlay is non-empty, stopPlayAnimation sets it to true, and startPlayAnimation sets
     * it to false.
     */
    public boolean play = false;


    @Override
    public void update(List<DailyNotice> data) {
        if (!ListUtils.deepEquals(getData(), data)) {
            loadData(data);
            // Any change rebuilds the whole setup, including a new layout manager, a new adapter
            // and the click registrations, instead of updating the existing adapter.
            onCreatedBinding(binding);
        }
    }

    @Override
    public boolean isHide() {
        return false;
    }

    private boolean isBabyNotice = false;
    private Context context;
    /**
     * Zero-based day index. The week is position / 7 + 1 and the day is position % 7 + 1, so
     * position 10 gives week 2, day 4, and the growth screen receives "11".
     */
    private int position;

    public DailyNoticeViewController(Context mContext, int position) {
        super(mContext);
        context = mContext;
        this.position = position;
    }

    /**
     * Baby mode changes two routes: row 0 no longer opens baby growth, and "more" opens the baby
     * notices list.
     */
    public DailyNoticeViewController(Context mContext, int position, boolean isBabyNotice) {
        super(mContext);
        context = mContext;
        this.position = position;
        this.isBabyNotice = isBabyNotice;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        noticeBinding = (VcRemindDailyNoticeBinding) binding;
        noticeBinding.layoutDnVoice.setOnClickListener(this);
        BgUtil.setOnClickFeedBack(-1, -1, noticeBinding.layoutDnVoice);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        noticeBinding.rvDn.setLayoutManager(linearLayoutManager);
        // With nested scrolling disabled, the list does not scroll on its own and moves with its
        // scrolling parent.
        noticeBinding.rvDn.setHasFixedSize(true);
        noticeBinding.rvDn.setNestedScrollingEnabled(false);
        RemindListAdapter remindListAdapter = new RemindListAdapter();
        remindListAdapter.setOnItemClickListener(this);
        noticeBinding.rvDn.setAdapter(remindListAdapter);
        remindListAdapter.setData(getData());


        ViewClickHelper.durationDefault(noticeBinding.layoutDnVoice, this);
        ViewClickHelper.durationDefault(noticeBinding.layoutDnMore, this);

        // A non-empty noticePlay value restores the playing look after a rebuild. When it is
        // empty, neither play nor the icon is reset.
        if (!TextUtils.isEmpty(UserController.instance().getNoticePlay().get())) {
            play = true;
            noticeBinding.imgVoice.setImageResource(R.drawable.anim_voice);
            // The cast works because anim_voice, set on the line above, is inflated as an
            // AnimationDrawable.
            AnimationDrawable anim = (AnimationDrawable) noticeBinding.imgVoice.getDrawable();
            anim.start();
            noticeBinding.txtVoice.setText(R.string.label_daily_notice_voice_play);
        }

    }

    @Override
    public void onItemClick(BaseHolder<DailyNotice> holder, DailyNotice data) {
        // In pregnancy mode, row 0 always goes to baby growth whatever its data; for example,
        // position 0 sends "1" as the position extra and "1" as the tab.
        if (!isBabyNotice && holder.getAdapterPosition() == 0) {
            UmengEvent.sendEvent(context, UmengEvent.EventType.Index_Notice_Baby, null);
            Intent intent = new Intent(getContext(), BabyGrowth.class);
            intent.putExtra("position", String.valueOf(position + 1));
            intent.putExtra("tab", "1");
            getContext().startActivity(intent);
        } else {
            UmengEvent.sendEvent(context, UmengEvent.EventType.Index_Notice_Daily, null);
            // A non-empty url is opened through an implicit ACTION_VIEW intent; startActivity
            // throws ActivityNotFoundException when no installed app handles it.
            if (!TextUtils.isEmpty(data.url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.url));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
                intent.putExtra("id", data.id);
                getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_dn_voice:
                UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_Voice_Notice, null);
                // play flips only when a listener is set; without one the tap just logs the event.
                if (listener != null) {
                    listener.onNoticeVoice(play);
                    play = !play;
                }
                break;
            case R.id.layout_dn_more:
                if (isBabyNotice) {
                    Intent intent = new Intent(getContext(), BabyNoticesActivity.class);
                    getContext().startActivity(intent);
                } else {
                    UmengEvent.sendEvent(view.getContext(), UmengEvent.EventType.Index_Notice_More, null);
                    Intent intent = new Intent(getContext(), NoticeListActivity.class);
                    // Integer division and modulo turn the day index into a one-based week and
                    // day: position 13 gives week 2, day 7, and position 14 gives week 3, day 1.
                    intent.putExtra("week", position / 7 + 1);
                    intent.putExtra("day", position % 7 + 1);
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onRefresh() {

    }

    public void stopPlayAnimation() {
        play = true;
        // Expects imgVoice to still hold the animation drawable set by onCreatedBinding or
        // startPlayAnimation; the cast fails otherwise.
        AnimationDrawable anim = (AnimationDrawable) noticeBinding.imgVoice.getDrawable();
        anim.stop();
        noticeBinding.imgVoice.clearAnimation();
        noticeBinding.imgVoice.setImageResource(R.drawable.ic_voice3);
        noticeBinding.txtVoice.setText(R.string.label_daily_notice_voice);

    }

    public void startPlayAnimation() {
        // Reloads anim_voice before starting it, because stopPlayAnimation replaced the drawable
        // with a static icon.
        play = false;
        noticeBinding.imgVoice.setImageResource(R.drawable.anim_voice);
        AnimationDrawable anim = (AnimationDrawable) noticeBinding.imgVoice.getDrawable();
        anim.start();
        noticeBinding.txtVoice.setText(R.string.label_daily_notice_voice_play);
    }

}
