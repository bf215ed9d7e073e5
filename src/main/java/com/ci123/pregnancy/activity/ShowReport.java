/*
 * Builds the report screen in code. A padded vertical LinearLayout becomes the content view, and a
 * status text is added to it; one status also adds a button. The Report comes from the "Report"
 * intent extra. Status "0" shows the message and percent. Status "2" lists each error message and
 * adds a button that opens CompleteReportDialog. Any other status leaves the text empty.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Report;
import com.ci123.pregnancy.bean.ReportError;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.view.CompleteReportDialog;
import com.ci123.recons.util.ViewClickHelper;

/**
 * A prenatal report that is not read yet (extra "Report"): while it is being read ("0") its progress and message;
 * when information is missing ("2") the errors, with a button that opens the {@link CompleteReportDialog}.
 */
public class ShowReport extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Report report = (Report) getIntent().getSerializableExtra("Report");
        // Converts 15 dp to pixels. At a density of 3 this is 45 px; the int cast drops any
        // fraction.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        setContentView(layout);
        // The content view is set before this check, so a missing report still shows an empty
        // padded screen.
        if (report == null) {
            return;
        }
        setActionTitle(report.getTitle());

        TextView state = new TextView(this);
        state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(state);
        if ("0".equals(report.getStatus())) {
            // For example, a message "Reading" with percent 40 shows "Reading 40%".
            state.setText(report.getMessage() + " " + report.getPercent() + "%");
        } else if ("2".equals(report.getStatus())) {
            StringBuilder errors = new StringBuilder("提示：缺少信息");
            // A null error list leaves only the heading line in the text.
            if (report.getErrors() != null) {
                for (ReportError error : report.getErrors()) {
                    errors.append('\n').append(error.getMsg());
                }
            }
            state.setText(errors);
            Button complete = new Button(this);
            complete.setText(R.string.complete);
            layout.addView(complete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A new dialog is built on each click, with this activity, the centered dialog style
            // and the same report object.
            ViewClickHelper.durationDefault(complete, v ->
                    new CompleteReportDialog(this, R.style.Style_Center_Dialog, report).show());
        }
    }
}
