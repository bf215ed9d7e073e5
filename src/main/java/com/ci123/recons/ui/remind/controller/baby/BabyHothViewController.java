/*
 * Shows the bound Hoth title on a card; a tap anywhere on it records a Headline event and opens
 * the expert list screen.
 */
package com.ci123.recons.ui.remind.controller.baby;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.expert.ExpertList;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindBabyHothBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.Hoth;
import com.ci123.recons.widget.XViewController;

public class BabyHothViewController extends XViewController<Hoth> implements View.OnClickListener {
    public BabyHothViewController(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_hoth;
    }

    @Override
    protected int dataId() {
        return 7;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        VcRemindBabyHothBinding dataBinding = (VcRemindBabyHothBinding) binding;
        dataBinding.txtTitle.setText(getData().title);
        // The whole root view is the click target, so onClick needs no id switch.
        ViewClickHelper.durationDefault(dataBinding.getRoot(), this);
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        UmengEvent.sendEvent(mContext, UmengEvent.EventType.Headline, null);
        Intent intent = new Intent(mContext, ExpertList.class);
        // ActivityOptions.makeBasic exists only from API 23 (M), so older versions start the
        // activity with no options bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ActivityCompat.startActivity(mContext,intent, ActivityOptions.makeBasic().toBundle());
        }else{
            ActivityCompat.startActivity(mContext,intent, null);
        }
    }
}
