/*
 * Dialog that shows a tip text with every ★ character drawn as an inline centred icon, and closes
 * when the OK text is tapped. The layout, the icon spans and the click handler are all set up in
 * onCreate, so the views exist only after the dialog has been created.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.CenteredImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogFetalMovementTip extends Dialog {

    private Context context;

    private TextView txt_ok;
    private TextView txt_tip3;

    /**
     * Used as a regex pattern, but ★ has no special meaning in a regex, so it matches only that
     * literal character.
     */
    private String rexgString = "★";

    public DialogFetalMovementTip(@NonNull Context context, int themeResId) {
        super(context, R.style.Style_Suggestion_Dialog);
        this.context = context;
    }

    public DialogFetalMovementTip(@NonNull Context context) {
        this(context, R.style.Style_Suggestion_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fetal_movement_tip);

        txt_tip3 = (TextView) findViewById(R.id.txt_tip3);
        txt_ok = (TextView) findViewById(R.id.txt_ok);

        // The builder and the matcher read the same string resource, so each match's start and end
        // offsets index the same characters in the builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.fetal_tip_3));

        // 将提示文字中的★替换为图标
        Pattern p = Pattern.compile(rexgString);
        Matcher m = p.matcher(context.getString(R.string.fetal_tip_3));
        while (m.find()) {
            // A new span instance is made per match, because one span object can sit at only one
            // range; EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // edge.
            builder.setSpan(new CenteredImageSpan(context, R.drawable.icon_fetaldialog_set), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txt_tip3.setText(builder);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }
}
