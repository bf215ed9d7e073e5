package com.ci123.pregnancy.activity.checkin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;

/**
 * The check-in success dialog of the check-in screen: the daily check-in dialog of the home screen
 * (slid in with its check grid), opened with the prize text the check-in answered, which it shows
 * in its text line until the day's check-in data arrives.
 */
public class CheckSuccessDialog extends com.ci123.recons.ui.remind.dialog.CheckSuccessDialog {
    private static final String ARG_PRIZE = "prize";

    TextView checkindays;

    public static CheckSuccessDialog newInstance(String prize) {
        CheckSuccessDialog dialog = new CheckSuccessDialog();
        Bundle args = new Bundle();
        // This makes the dialog animate in.
        args.putBoolean("isAnim", true);
        args.putString(ARG_PRIZE, prize);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text line may be missing from the layout, so it is null-checked.
        checkindays = view.findViewById(R.id.content_txt);
        String prize = getArguments() == null ? null : getArguments().getString(ARG_PRIZE);
        // An empty or missing prize leaves the layout's own text in place.
        if (checkindays != null && !TextUtils.isEmpty(prize)) {
            checkindays.setText(prize);
        }
    }
}
