/*
 * Renders a PBBabyRemindMamaTopic through the layout's topic binding variable, gives the section a
 * top margin and opens the discussion screen from its "more" view.
 */
package com.ci123.pb.babyremind.ui.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic;
import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.PbBabyRemindMmdiscussionsNoBottomBinding;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

public class RemindMamaTopicViewController extends XViewController<PBBabyRemindMamaTopic> {
    public RemindMamaTopicViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.pb_baby_remind_mmdiscussions_no_bottom;
    }

    @Override
    protected int dataId() {
        return BR.topic;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // The root must be laid out in a LinearLayout or this cast fails; the 15 dp margin is
        // converted to pixels for the device's screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.topMargin = ConvertUtils.dp2px(15);
        PbBabyRemindMmdiscussionsNoBottomBinding b = (PbBabyRemindMmdiscussionsNoBottomBinding)binding;

        // Sends an event first, then opens the discussion list with the user's current pregnancy
        // day as the position extra.
        ViewClickHelper.durationDefault(b.tvMore, v->{
            UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_MamaTopic_More, null);
            Intent intent = new Intent(v.getContext(), MmDiscussionActivity.class);
            intent.putExtra("position", UserController.instance().getPregDay());
            v.getContext().startActivity(intent);
        });
    }
}
