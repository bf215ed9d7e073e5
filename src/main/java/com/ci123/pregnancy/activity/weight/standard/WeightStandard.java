/*
 * Screen that shows the weight-standard summary for the current pregnancy week. onCreate inflates
 * the layout, binds eight text views, creates the presenter and asks it once for a
 * WeightStandardData, and setText copies each field into its view. The current-weight line is
 * shown raw when it is the "--" placeholder; otherwise it is restyled so the leading value is
 * large and purple and the trailing seven characters are small and grey.
 */
package com.ci123.pregnancy.activity.weight.standard;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.pregnancy.core.BaseActivity;

public class WeightStandard extends BaseActivity {
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_advice_weight)
    TextView tv_advice_weight;
    @BindView(R.id.tv_present_weight)
    TextView tv_present_weight;
    @BindView(R.id.tv_week_add)
    TextView tv_week_add;
    @BindView(R.id.tv_item1)
    TextView tv_item1;
    @BindView(R.id.tv_item2)
    TextView tv_item2;
    @BindView(R.id.tv_item3)
    TextView tv_item3;
    @BindView(R.id.tv_item4)
    TextView tv_item4;
    /**
     * Created in onCreate; its constructor already reads the user's dates and weights and runs the
     * weight engine.
     */
    private WeightStandardPresent present;

    /**
     * Filled once by the presenter in onCreate and never refreshed while the activity lives.
     */
    private WeightStandardData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.weight_standard);
        setContentView(R.layout.layout_weight_standard);
        // Must come after setContentView, because the bindings look the views up in the inflated
        // layout; setText below would fail on null views if it ran before this.
        ButterKnife.bind(this);
        present = new WeightStandardPresentImpl();
        // getData fills every field of the returned object, using "--" placeholders when there is
        // no record for the current week.
        data = present.getData();
        setText();
    }

    private void setText() {
        tv_week.setText(data.getWeek());
        tv_advice_weight.setText(data.getAdvice_weight());
        // The placeholder is only two characters long, and the formatter cuts six characters off
        // the end, so it must bypass formatting.
        if (data.getPresent_weight().equals("--"))
            tv_present_weight.setText(data.getPresent_weight());
        else
            tv_present_weight.setText(foramtPresentString(data.getPresent_weight()));
        tv_week_add.setText(data.getAdd_week());
        tv_item1.setText(data.getItem1());
        tv_item2.setText(data.getItem2());
        tv_item3.setText(data.getItem3());
        tv_item4.setText(data.getItem4());
    }

    /**
     * Splits the string six characters from its end and inserts a space, so the styled tail is
     * seven characters long. For a 12-character input, characters 0–5 become the head and the
     * 13-character result gets 21dp purple on [0,6) and 16dp grey on [6,13). Inputs shorter than
     * six characters make substring throw.
     */
    private SpannableString foramtPresentString(String str) {
        StringBuffer sb = new StringBuffer();
        sb.append(str.substring(0, str.length() - 6));
        sb.append(" ");
        sb.append(str.substring(str.length() - 6, str.length()));
        SpannableString span = new SpannableString(sb.toString());
        // The true flag makes the size density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(16, true);
        span.setSpan(span1, span.length() - 7, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(21, true);
        span.setSpan(span2, 0, span.length() - 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#404040"));
        span.setSpan(span3, span.length() - 7, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span4 = new ForegroundColorSpan(Color.parseColor("#9187FD"));
        span.setSpan(span4, 0, span.length() - 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }
}
