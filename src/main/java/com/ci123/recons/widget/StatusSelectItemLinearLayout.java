/*
 * A selectable option row. init inflates the status item layout into this LinearLayout and keeps
 * its icon, status text and date text, which the setters fill. The override of setActivated swaps
 * the icon between the selected and unselected drawables and recolors both texts before passing
 * the state on, so the activated state and the look change together.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class StatusSelectItemLinearLayout extends LinearLayout {

    private ImageView img_status;
    private TextView txt_status;
    private TextView txt_date;

    public StatusSelectItemLinearLayout(Context context) {
        super(context);
        init();
    }

    public StatusSelectItemLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusSelectItemLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflating with this as the root attaches the layout's children here, so the returned
        // view is this layout and the lookups search inside it.
        View rootView = inflate(getContext(), R.layout.dialog_status_item, this);
        img_status = (ImageView) rootView.findViewById(R.id.img_status);
        txt_status = (TextView) rootView.findViewById(R.id.txt_status);
        txt_date = (TextView) rootView.findViewById(R.id.txt_date);
    }

    public void hideDate() {
        txt_date.setVisibility(GONE);
    }

    public void setTxt_status(String txt_status) {

        this.txt_status.setText(txt_status);
    }

    public void setTxt_date(String txt_date) {
        this.txt_date.setText(txt_date);
    }

    @Override
    public void setActivated(boolean activated) {
        if (activated) {
            img_status.setImageResource(R.drawable.selected3x);
            txt_date.setTextColor(Color.parseColor("#65C4AA"));
            txt_status.setTextColor(Color.parseColor("#65C4AA"));
        } else {
            img_status.setImageResource(R.drawable.not_selected3x);
            txt_status.setTextColor(Color.parseColor("#333333"));
            txt_date.setTextColor(Color.parseColor("#333333"));

        }
        // Called after the recoloring so the activated state still reaches the superclass and
        // state-dependent drawables refresh.
        super.setActivated(activated);
    }

}
