/*
 * Shows an entry for switching baby status only once the pregnancy week is past 35 and the baby
 * status is not the infant status. A tap sends logged-out users to login and logged-in users to
 * editing of the main baby's info. update ignores its argument and reruns the binding setup, so
 * visibility follows the user state at each update.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.databinding.VcRemindBabyswitchBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.widget.XViewController;

public class BabySwitchViewController extends XViewController<String> implements View.OnClickListener {
    public BabySwitchViewController(Context context) {
        super(context);
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // Example: week 36 with a non-infant status gives VISIBLE, and week 35 gives GONE whatever
        // the status.
        binding.getRoot().setVisibility(isShowBabySwitchViewController() ? View.VISIBLE : View.GONE);
        VcRemindBabyswitchBinding remindBabyswitchBinding = (VcRemindBabyswitchBinding) binding;
        ViewClickHelper.durationDefault(remindBabyswitchBinding.babySwitchLayout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.baby_switch_layout:
                // Login is checked at tap time, so logging in after the view is bound changes
                // where the tap leads.
                if (!UserController.instance().isLogin()) {
                    RouteCenter.navigateToActivity(v.getContext(), UserActivityLogin.class);
                } else {
                    UserActivityStatusAddBaby.Companion.startActivityForEdit(v.getContext(), UserController.instance().getMainBabyInfo());
                }
                break;
        }
    }

    @Override
    public void update(String data) {
        // The incoming string is unused; rerunning onCreatedBinding recomputes visibility and
        // registers the click handler again.
        onCreatedBinding(binding);
    }


    @Override
    protected void onRefresh() {

    }

    @Override
    protected int dataId() {
        return 11;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_babyswitch;
    }

    private boolean isShowBabySwitchViewController() {
        // The week must be strictly greater than 35, and the infant status is compared by its
        // status value, not by the enum.
        return getWeek() > 35 && UserController.instance().getBabyStatus().get() != BabyInfoObserve.BabyStatus.INFANT.status;
    }

    private int getWeek() {
        int week = UserController.instance().getPregWeek();
        return week;
    }
}
