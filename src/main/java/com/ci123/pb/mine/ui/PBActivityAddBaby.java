/*
 * Each choice opens its set-up screen and this screen stays underneath. A FINISH_CHOICESTAGE event
 * from the event bus is what closes it. The login entry is offered only to users who are not
 * logged in. The event bus registration in onCreate is undone in onDestroy, so the activity is not
 * held after it is gone.
 */
package com.ci123.pb.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ci123.kotlin.ui.user.UserActivityDueDateInput;
import com.ci123.kotlin.ui.user.UserActivityMenstrualSetting;
import com.ci123.kotlin.ui.user.UserActivityStatusAddBaby;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.PbAddBabyBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

/**
 * 添加宝宝: choose what to add — trying to conceive, a pregnancy, or a born boy / girl — and go on
 * to that set-up screen; closes when the set-up is done.
 */
public class PBActivityAddBaby extends BaseActivity<PbAddBabyBinding> implements View.OnClickListener {

    @Override
    protected int layoutId() {
        return R.layout.pb_add_baby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barSet);
        initData();
        // Registered after the views are set up, and stays registered while the pushed set-up
        // screens run, so their finish event still reaches this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        PbAddBabyBinding binding = getDataBinding();
        // A logged-in user sees no login / register entry, so that branch of onClick cannot fire
        // for them.
        binding.tvLoginRegister.setVisibility(UserController.instance().isLogin() ? View.GONE : View.VISIBLE);
        ViewClickHelper.durationDefault(binding.ivForPregnant, this);
        ViewClickHelper.durationDefault(binding.tvOpenForPregnant, this);
        ViewClickHelper.durationDefault(binding.ivPregnant, this);
        ViewClickHelper.durationDefault(binding.ivBoy, this);
        ViewClickHelper.durationDefault(binding.ivGirl, this);
        ViewClickHelper.durationDefault(binding.tvLoginRegister, this);
    }

    @Override
    public void onClick(View v) {
        PbAddBabyBinding binding = getDataBinding();
        // The picture and its text for trying to conceive lead to the same menstrual settings
        // screen.
        if (v == binding.ivForPregnant || v == binding.tvOpenForPregnant) {
            startActivity(new Intent(this, UserActivityMenstrualSetting.class));
        } else if (v == binding.ivPregnant) {
            startActivity(new Intent(this, UserActivityDueDateInput.class));
        } else if (v == binding.ivBoy) {
            // Boy and girl use separate starters of the same add-baby screen.
            UserActivityStatusAddBaby.startActivityForBoyAdd(this);
        } else if (v == binding.ivGirl) {
            UserActivityStatusAddBaby.startActivityForGirlAdd(this);
        } else if (v == binding.tvLoginRegister) {
            startActivity(new Intent(this, UserActivityLogin.class));
        }
    }

    /**
     * A set-up screen has stored the new status: this screen is done.
     */
    public void onEventMainThread(EventDispatch event) {
        // Only this event type closes the screen; all other EventDispatch events are ignored.
        if (event.getType() == EventDispatch.Type.FINISH_CHOICESTAGE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
