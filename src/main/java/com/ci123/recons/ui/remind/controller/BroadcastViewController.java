/*
 * Hosts a flipping broadcast view with a delete icon. A tap on the icon is forwarded to an
 * optional OnBroadcastDeleteListener set through setListener, and stopAnim stops the flipping.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.VcRemindBroadcastBinding;
import com.ci123.recons.ui.remind.interf.OnBroadcastDeleteListener;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.XViewController;

public class BroadcastViewController extends XViewController<UserController> implements View.OnClickListener {

    public BroadcastViewController(Context context) {
        super(context);
    }

    public OnBroadcastDeleteListener listener;

    /**
     * Returns this so it can be chained after the constructor; passing null turns delete taps into
     * no-ops.
     */
    public BroadcastViewController setListener(OnBroadcastDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        VcRemindBroadcastBinding broadcastBinding = (VcRemindBroadcastBinding) binding;
        // Only the delete icon gets a handler here, so onClick only ever sees delete_img from this
        // binding.
        ViewClickHelper.durationDefault(broadcastBinding.deleteImg, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_img:
                // Without a listener the tap does nothing; the controller itself never hides or
                // removes the view.
                if (listener != null) listener.onBroadCastDelete();
                break;
        }
    }

    @Override
    protected int dataId() {
        // Returned as the binding variable id for the UserController data this controller is typed
        // on.
        return 87;
    }

    @Override
    protected void onRefresh() {

    }

    public void stopAnim() {
        // The instanceof test fails for a null binding, so this is safe to call before the view is
        // created.
        if (binding instanceof VcRemindBroadcastBinding) {
            VcRemindBroadcastBinding broadcastBinding = (VcRemindBroadcastBinding) binding;
            broadcastBinding.broadcastView.stopFlipping();
        }
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_broadcast;
    }
}
