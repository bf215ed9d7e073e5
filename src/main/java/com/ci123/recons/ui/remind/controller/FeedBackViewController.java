/*
 * Shows a feedback entry. A tap sends logged-out users to the login screen; for logged-in users it
 * logs an analytics event and opens the feedback screen. The controller is typed on Object and
 * never reads its data.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindFeedbackBinding;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

public class FeedBackViewController extends XViewController<Object> {
    /**
     * Kept only so the analytics call has a context; the click handler otherwise uses the tapped
     * view's context.
     */
    private Context context;

    public FeedBackViewController(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        final VcRemindFeedbackBinding feedbackBinding = (VcRemindFeedbackBinding) binding;
        ViewClickHelper.durationDefault(feedbackBinding.layoutFeedback, v -> {
            // Login is checked at tap time, so a login made after binding is taken into account.
            if (!UserController.instance().isLogin()) {
                v.getContext().startActivity(new Intent(v.getContext(), UserActivityLogin.class));
            } else {
                // The event is sent only on the logged-in path; taps that lead to login are not
                // logged.
                UmengEvent.sendEvent(context, UmengEvent.EventType.Index_Feedback, null);
                Intent intent = new Intent(v.getContext(), FeedbackActivity.class);
                v.getContext().startActivity(intent);
            }

        });
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected int dataId() {
        return 55;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_feedback;
    }
}
