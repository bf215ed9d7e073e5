/*
 * Confirms a calculated pregnancy date. onCreate shows dateStr reformatted through a pattern from
 * string resources. The confirm button writes that date and the average cycle length into the
 * stored baby record as a fetus, with a progress dialog covering the activity while the update
 * runs. On success the stage-choice flow is told to finish through EventBus, a first-time user is
 * sent to HomeActivity, and the host activity closes; the cancel button only closes this dialog.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.CountPregActivity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CalculateDialog extends Dialog {
    private CountPregActivity context;
    private String dateStr;
	private String type;
	private int averageCycleDays_days;
	private String first_use;

	@BindView(R.id.date) TextView date;

	@OnClick(R.id.confirm) @Optional
	public void confirm () {
        // The dialog is cancelled before the update starts, so a failed update leaves the user on
        // the activity with only the progress dialog removed.
        cancel();
        ProgressFragment.showProgressDialog(context, context.getSupportFragmentManager());
        BabyInfo baby = UserController.instance().getBabyFromDb();
        baby.status = BabyInfoObserve.BabyStatus.FETUS.status;
        // Both the general date and the pregnancy date get dateStr, which is expected in
        // yyyy-MM-dd form.
        baby.date = baby.date_preg = dateStr;
        baby.cycle = String.valueOf(averageCycleDays_days);
        // Captured once, before the update, so the success callback uses the value from the moment
        // of confirmation to decide whether HomeActivity is started.
        final boolean isFirst = UserController.instance().isFirst();
        UserController.instance().updateBaby(baby, new BabyCallBack() {
            @Override
            public void onSuccess() {
                UserController.instance().adjustPregCycle();
				EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FINISH_CHOICESTAGE));
                ProgressFragment.dismissProgressDialog(context, context.getSupportFragmentManager());
                if (isFirst) {
                    context.startActivity(new Intent(context, HomeActivity.class));
                }
				CalculateDialog.this.dismiss();
                context.finish();
            }
            @Override
            public void onFailure() {
                ProgressFragment.dismissProgressDialog(context, context.getSupportFragmentManager());
            }
        }).observe(context, new Observer<Resource<UserData>>() {
            @Override
            public void onChanged(@Nullable Resource<UserData> userDataResource) {

            }
        });
	}

	@OnClick(R.id.cancle) @Optional
	public void cancle () {
		cancel();
	}

	public CalculateDialog(CountPregActivity context, int theme, String dateStr, String first_use, String type, int averageCycleDays_days) {
		super(context, theme);
        this.context = context;
        this.dateStr = dateStr;
        this.first_use = first_use;
		this.type = type;
		this.averageCycleDays_days = averageCycleDays_days;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_calculateinfo);
		ButterKnife.bind(this);
        // dateStr must be in yyyy-MM-dd form, because Joda's parse throws IllegalArgumentException
        // otherwise, so a bad value fails as soon as the dialog is created.
        date.setText(DateTime.parse(dateStr, DateTimeFormat.forPattern("yyyy-MM-dd"))
                .toString(getContext().getString(R.string.date_prenatal_detail)));
	}

}
