/*
 * Draws a four-segment horizontal scale with nine labels, a marker and a pop-up text, then
 * highlights the segment a value falls in and slides the marker to match. Labels come from the
 * indicator_text attribute or from setIndicatorText, and both paths require exactly nine entries.
 * setPosInfo picks the normal or abnormal colour, colours one segment at once, and defers the
 * marker position to the next global layout, when the view's width is known. Its last flag
 * switches between two numeric scales that share the same piecewise shape.
 */
package com.ci123.yq.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci123.yq.common.R;
import com.ci123.yq.common.utils.ScreenUtils;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

/**
 * 孕前检查 指示器 控件
 */

public class IndicatorView extends FrameLayout {
    private View viewFirst;
    private View viewSecond;
    private View viewThird;
    private View viewFourth;
    private TextView tvFirstStart;
    private TextView tvFirstMiddle;
    private TextView tvFirst;
    private TextView tvSecondMiddle;
    private TextView tvSecond;
    private TextView tvThirdMiddle;
    private TextView tvThird;
    private TextView tvFourthMiddle;
    private TextView tvFourth;
    private TextView tvIndicatorPop;
    private View viewPos;
    /**
     * Grey fill painted onto the two end segments in initView, before any value has been set.
     */
    private int defaultColor = Color.parseColor("#f3f3f3");
    /**
     * Nine labels, applied in this order: the start label, then for each segment its middle label
     * followed by its end label.
     */
    private CharSequence[] text;
    private int indicatorNormalColor;
    private int indicatorAbnormalColor;

    public IndicatorView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Only this constructor reads the styled attributes; the TypedArray is recycled straight
        // after the reads.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        text = ta.getTextArray(R.styleable.IndicatorView_indicator_text);
        indicatorNormalColor = ta.getColor(R.styleable.IndicatorView_indicator_normal_color, Color.parseColor("#65C4AA"));
        indicatorAbnormalColor = ta.getColor(R.styleable.IndicatorView_indicator_abnormal_color, Color.parseColor("#FFB800"));
        ta.recycle();
        // A null array is allowed and leaves the layout's own label text in place; any other
        // length than nine is rejected.
        if (text != null && text.length != 9)
            throw new IllegalArgumentException("indicator text length must be 9");
        if (text != null)
            setIndicatorText();
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.indicator_layout, this);
        viewFirst = findViewById(R.id.view_first);
        viewSecond = findViewById(R.id.view_second);
        viewThird = findViewById(R.id.view_third);
        viewFourth = findViewById(R.id.view_fourth);
        tvFirstStart = (TextView) findViewById(R.id.tv_first_start);
        tvFirstMiddle = (TextView) findViewById(R.id.tv_first_middle);
        tvFirst = (TextView) findViewById(R.id.tv_first);
        tvSecondMiddle = (TextView) findViewById(R.id.tv_second_middle);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvThirdMiddle = (TextView) findViewById(R.id.tv_third_middle);
        tvThird = (TextView) findViewById(R.id.tv_third);
        tvFourthMiddle = (TextView) findViewById(R.id.tv_fourth_middle);
        tvFourth = (TextView) findViewById(R.id.tv_fourth);
        tvIndicatorPop = (TextView) findViewById(R.id.tv_indicator_pop);
        viewPos = findViewById(R.id.view_pos);
        // Only the two outer segments get 5 dp rounding, on their outer corners, so the four
        // segments together read as one rounded bar.
        DiyBackground.shape(viewFourth, new ShapeConfig.Builder(defaultColor)
                .topRightRadius(ScreenUtils.dp2px(getContext(), 5))
                .bottomRightRadius(ScreenUtils.dp2px(getContext(), 5))
                .build());
        DiyBackground.shape(viewFirst, new ShapeConfig.Builder(defaultColor)
                .topLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                .bottomLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                .build());
    }

    /**
     * Assumes text is non-null with nine entries, which both callers check or guarantee first.
     */
    private void setIndicatorText() {
        tvFirstStart.setText(text[0]);
        tvFirstMiddle.setText(text[1]);
        tvFirst.setText(text[2]);
        tvSecondMiddle.setText(text[3]);
        tvSecond.setText(text[4]);
        tvThirdMiddle.setText(text[5]);
        tvThird.setText(text[6]);
        tvFourthMiddle.setText(text[7]);
        tvFourth.setText(text[8]);
    }

    public void setIndicatorText(CharSequence[] text) {
        // The length is checked before the field is replaced, so a wrong-length array leaves the
        // current labels untouched.
        if (text != null && text.length != 9)
            throw new IllegalArgumentException("indicator text length must be 9");
        this.text = text;
        setIndicatorText();
    }

    /**
     * 设置标志的底部tv 的text，获得标志的位置 和 颜色
     */
    public void setPosInfo(final float n, String info, boolean isNormal, final boolean isnmol) {
        // n is the value to show, info is the pop-up text, isNormal picks the green or yellow
        // look, and isnmol picks which of the two scales n is measured on.
        int color;
        if (isNormal) {
            color = indicatorNormalColor;
        } else
            color = indicatorAbnormalColor;
        tvIndicatorPop.setText(info);
        if (isNormal)
            tvIndicatorPop.setBackgroundResource(R.drawable.preg_check_green3x);
        else
            tvIndicatorPop.setBackgroundResource(R.drawable.preg_check_yellow3x);
        // Default scale: segment edges sit at 10, 15 and 25. Colouring uses >= on these edges, so
        // n = 10 colours the second segment.
        if (!isnmol) {
            // The end segments are recoloured through a rounded shape so that they keep their
            // rounded corners. A plain background colour would square them off.
            if (n >= 25) {
                DiyBackground.shape(viewFourth, new ShapeConfig.Builder(color)
                        .topRightRadius(ScreenUtils.dp2px(getContext(), 5))
                        .bottomRightRadius(ScreenUtils.dp2px(getContext(), 5))
                        .build());
            } else if (n >= 15)
                viewThird.setBackgroundColor(color);
            else if (n >= 10)
                viewSecond.setBackgroundColor(color);
            else
                DiyBackground.shape(viewFirst, new ShapeConfig.Builder(color)
                        .topLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                        .bottomLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                        .build());
            // Width is not measured yet when this runs, so positioning waits for layout. The
            // listener removes itself first, so each call positions the marker once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Each of the four segments gets a quarter of the view's measured width.
                    int sWidth = getMeasuredWidth() / 4;
                    // The cast requires the marker's parent in indicator_layout to be a
                    // ConstraintLayout.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPos.getLayoutParams();
                    // A value of zero or less returns before the marker and pop-up are made
                    // visible, so this call shows no marker.
                    if (n <= 0)
                        return;
                    viewPos.setVisibility(VISIBLE);
                    tvIndicatorPop.setVisibility(VISIBLE);
                    // Values up to 5 pin the marker to the centre of the first segment rather than
                    // its left part. Example: sWidth 100 gives a centre of 50.
                    if (n <= 5) {
                        layoutParams.leftMargin = sWidth / 2 - viewPos.getWidth() / 2;

                    } else if (n <= 10) {
                        // Linear across the first segment. With sWidth 100 and n = 8, the centre
                        // lands at 80, and half the marker width is subtracted to centre it there.
                        layoutParams.leftMargin = (int) (n * 1. / 10 * sWidth) - viewPos.getWidth() / 2;
                    } else if (n <= 15) {
                        // Second segment spans 10 to 15. With n = 12.5 and sWidth 100: 2.5 / 5 *
                        // 100 + 100 = 150.
                        layoutParams.leftMargin = (int) ((n - 10) * 1. / 5 * sWidth) + sWidth - viewPos.getWidth() / 2;
                    } else if (n <= 25) {
                        // Third segment spans 15 to 25. With n = 20 and sWidth 100: 200 + 50 =
                        // 250.
                        layoutParams.leftMargin = sWidth + sWidth + (int) ((n - 15) * 1. / 10 * sWidth) - viewPos.getWidth() / 2;
                    } else {
                        // Anything above 25 pins the marker to the fourth segment's centre, 350
                        // for sWidth 100.
                        layoutParams.leftMargin = sWidth + sWidth + sWidth + sWidth / 2 - viewPos.getWidth() / 2;
                    }
                    // Reassigning the layout params requests a new layout so that the changed
                    // margin takes effect.
                    viewPos.setLayoutParams(layoutParams);
                }
            });
        } else {
            // Alternate scale: segment edges sit at 31.2, 46.8 and 78, and values up to 15.6 pin
            // the marker to the first segment's centre.
            if (n >= 78) {
                DiyBackground.shape(viewFourth, new ShapeConfig.Builder(color)
                        .topRightRadius(ScreenUtils.dp2px(getContext(), 5))
                        .bottomRightRadius(ScreenUtils.dp2px(getContext(), 5))
                        .build());
            } else if (n >= 46.8f)
                viewThird.setBackgroundColor(color);
            else if (n >= 31.2f)
                viewSecond.setBackgroundColor(color);
            else
                DiyBackground.shape(viewFirst, new ShapeConfig.Builder(color)
                        .topLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                        .bottomLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                        .build());
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Same quarter-width split as the default scale.
                    int sWidth = getMeasuredWidth() / 4;
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPos.getLayoutParams();
                    if (n <= 0)
                        return;
                    viewPos.setVisibility(VISIBLE);
                    tvIndicatorPop.setVisibility(VISIBLE);
                    if (n <= 15.6f) {
                        layoutParams.leftMargin = sWidth / 2 - viewPos.getWidth() / 2;

                    } else if (n <= 31.2f) {
                        // Linear across the first segment. With sWidth 100 and n = 23.4, the
                        // centre is at 75.
                        layoutParams.leftMargin = (int) (n * 1. / 31.2f * sWidth) - viewPos.getWidth() / 2;
                    } else if (n <= 46.8f) {
                        // Second segment spans 31.2 to 46.8. With n = 39 and sWidth 100: 7.8 /
                        // 15.6 * 100 + 100 = 150.
                        layoutParams.leftMargin = (int) ((n - 31.2f) * 1. / 15.6f * sWidth) + sWidth - viewPos.getWidth() / 2;
                    } else if (n <= 78f) {
                        // Third segment spans 46.8 to 78. With n = 62.4 and sWidth 100: 200 + 15.6
                        // / 31.2 * 100 = 250.
                        layoutParams.leftMargin = sWidth + sWidth + (int) ((n - 46.8f) * 1. / 31.2 * sWidth) - viewPos.getWidth() / 2;
                    } else {
                        // Values above 78 pin the marker to the fourth segment's centre.
                        layoutParams.leftMargin = sWidth + sWidth + sWidth + sWidth / 2 - viewPos.getWidth() / 2;
                    }
                    viewPos.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
