/*
 * Two-button confirmation dialog: confirm opens the BabyInfoCard activity and then cancels the
 * dialog, and the other button only cancels it. Touches outside the dialog do not close it.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babyinfo.BabyInfoCard;

public class JumpToBabyDialog extends Dialog {
    @OnClick(R.id.confirm)
    @Optional
    public void confirm() {
        // The activity is started before cancel so the dialog's context is still in use when the
        // intent is built.
        getContext().startActivity(new Intent(getContext(), BabyInfoCard.class));
        cancel();
    }

    @OnClick(R.id.cancle)
    @Optional
    public void cancle() {
        cancel();
    }

    public JumpToBabyDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jump_to_baby);
        ButterKnife.bind(this);
        // Applied after binding, and it stays in force for the dialog's whole life; only outside
        // taps are blocked by this call.
        setCanceledOnTouchOutside(false);
    }
}
