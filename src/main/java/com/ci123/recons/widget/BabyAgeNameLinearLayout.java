package com.ci123.recons.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.recons.vo.user.UserController;

/**
 * Keeps the age text (child 0) and name text (child 1) on one line by shrinking the age text when
 * both do not fit.
 */
public class BabyAgeNameLinearLayout extends LinearLayout {
    public BabyAgeNameLinearLayout(Context context) {
        super(context);
    }

    public BabyAgeNameLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // Child 1 is the name text.
        View nameTxt = getChildAt(1);

        TextView measureTxt = new TextView(getContext());
        measureTxt.setLines(1);
        measureTxt.setEllipsize(TextUtils.TruncateAt.END);
        measureTxt.setText(UserController.instance().getBabyName().get());
        LayoutParams layoutParams = new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Child 0 stays the original age text.

        View ageTxt = getChildAt(0);
        measureChild(ageTxt, widthMeasureSpec, heightMeasureSpec);
        measureChild(nameTxt, widthMeasureSpec, heightMeasureSpec);

        MarginLayoutParams nameTxtLayoutParams = (MarginLayoutParams) nameTxt.getLayoutParams();
        MarginLayoutParams ageTxtLayoutParams = (MarginLayoutParams) ageTxt.getLayoutParams();
        int ageTxtWidth = ageTxt.getMeasuredWidth();
        int nameTxtWidth = nameTxt.getMeasuredWidth();
        // When age width + name width + name left margin exceeds the available width, the age text
        // gets the remaining width. Example: available 300, name 120, margin 10 gives width 170.
        // The layout is measured again so the new width applies in this pass.
        if ((ageTxtWidth + nameTxtWidth + nameTxtLayoutParams.leftMargin) > wSize) {
            ageTxtLayoutParams.width = wSize - nameTxtWidth - nameTxtLayoutParams.leftMargin;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
