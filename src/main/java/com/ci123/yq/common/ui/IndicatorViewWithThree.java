/*
 * Draws a three-segment horizontal scale with seven labels, a marker and a pop-up text, and
 * highlights the segment a value falls in. Labels come from the indicator_three_text attribute or
 * setIndicatorText, each needing exactly seven entries. setPosInfo colours a segment at once,
 * using edges at 29 and 66, and places the marker after the next global layout using a third of
 * the measured width per segment.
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

public class IndicatorViewWithThree extends FrameLayout {
    private View viewFirst;
    private View viewSecond;
    private View viewThird;
    private TextView tvFirstStart;
    private TextView tvFirstMiddle;
    private TextView tvFirst;
    private TextView tvSecondMiddle;
    private TextView tvSecond;
    private TextView tvThirdMiddle;
    private TextView tvThird;
    private TextView tvIndicatorPop;
    private View viewPos;
    /**
     * Grey fill for the two rounded end segments until a value colours one of them.
     */
    private int defaultColor = Color.parseColor("#f3f3f3");
    /**
     * Seven labels: the start label, then a middle and an end label for each of the three
     * segments.
     */
    private CharSequence[] text;
    private int indicatorNormalColor;
    private int indicatorAbnormalColor;

    public IndicatorViewWithThree(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public IndicatorViewWithThree(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Only this constructor reads attributes, including the two colours; the TypedArray is
        // recycled right after.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorViewWithThree);
        text = ta.getTextArray(R.styleable.IndicatorViewWithThree_indicator_three_text);
        indicatorNormalColor = ta.getColor(R.styleable.IndicatorViewWithThree_indicator_three_normal_color, Color.parseColor("#65C4AA"));
        indicatorAbnormalColor = ta.getColor(R.styleable.IndicatorViewWithThree_indicator_three_abnormal_color, Color.parseColor("#FFB800"));
        ta.recycle();
        // Null is accepted and keeps the layout's labels; any length other than seven throws.
        if (text != null && text.length != 7)
            throw new IllegalArgumentException("indicator text length must be 7");
        if (text != null)
            setIndicatorText();
    }

    public IndicatorViewWithThree(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.indicator_layout_three, this);
        viewFirst = findViewById(R.id.view_first);
        viewSecond = findViewById(R.id.view_second);
        viewThird = findViewById(R.id.view_third);
        tvFirstStart = (TextView) findViewById(R.id.tv_first_start);
        tvFirstMiddle = (TextView) findViewById(R.id.tv_first_middle);
        tvFirst = (TextView) findViewById(R.id.tv_first);
        tvSecondMiddle = (TextView) findViewById(R.id.tv_second_middle);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvThirdMiddle = (TextView) findViewById(R.id.tv_third_middle);
        tvThird = (TextView) findViewById(R.id.tv_third);
        tvIndicatorPop = (TextView) findViewById(R.id.tv_indicator_pop);
        viewPos = findViewById(R.id.view_pos);
        // Rounds only the outer corners of the first and last segments by 5 dp, so the three
        // segments form one rounded bar.
        DiyBackground.shape(viewThird, new ShapeConfig.Builder(defaultColor)
                .topRightRadius(ScreenUtils.dp2px(getContext(), 5))
                .bottomRightRadius(ScreenUtils.dp2px(getContext(), 5))
                .build());
        DiyBackground.shape(viewFirst, new ShapeConfig.Builder(defaultColor)
                .topLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                .bottomLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                .build());
    }

    /**
     * Assumes seven non-null entries; both callers ensure this first.
     */
    private void setIndicatorText() {
        tvFirstStart.setText(text[0]);
        tvFirstMiddle.setText(text[1]);
        tvFirst.setText(text[2]);
        tvSecondMiddle.setText(text[3]);
        tvSecond.setText(text[4]);
        tvThirdMiddle.setText(text[5]);
        tvThird.setText(text[6]);
    }

    public void setIndicatorText(CharSequence[] text) {
        // Validating before assignment keeps the old labels if the new array has the wrong length.
        if (text != null && text.length != 7)
            throw new IllegalArgumentException("indicator text length must be 7");
        this.text = text;
        setIndicatorText();
    }

    /**
     * 设置标志的底部tv 的text，获得标志的位置 和 颜色
     */
    public void setPosInfo(final float n, String info, boolean isNormal) {
        // n is the value, info is the pop-up text, and isNormal selects both the segment colour
        // and the pop-up background.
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
        // n = 66 colours the last segment and n = 29 the middle one, because the edges are
        // inclusive from above here.
        if (n >= 66)
            DiyBackground.shape(viewThird, new ShapeConfig.Builder(color)
                    .topRightRadius(ScreenUtils.dp2px(getContext(), 5))
                    .bottomRightRadius(ScreenUtils.dp2px(getContext(), 5))
                    .build());
        else if (n >= 29) {
            viewSecond.setBackgroundColor(color);
        } else {
            DiyBackground.shape(viewFirst, new ShapeConfig.Builder(color)
                    .topLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                    .bottomLeftRadius(ScreenUtils.dp2px(getContext(), 5))
                    .build());
        }
        // Measured width is zero before layout, so placement waits for it. The self-removing
        // listener runs once per call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // One third of the measured width per segment.
                int sWdith = getMeasuredWidth() / 3;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPos.getLayoutParams();
                // Zero or negative values stop before the marker and pop-up are made visible.
                if (n <= 0)
                    return;
                viewPos.setVisibility(VISIBLE);
                tvIndicatorPop.setVisibility(VISIBLE);
                // Up to 14.5 the marker is centred on the first segment. With sWdith 100 and a 10
                // px marker, the margin is 45.
                if (n <= 14.5) {
                    layoutParams.leftMargin = (sWdith - viewPos.getMeasuredWidth()) / 2;

                } else if (n <= 29f) {
                    // Linear across the first segment. With n = 20 and sWdith 100: 20 / 29 * 100
                    // truncates to 68, minus half the marker width.
                    layoutParams.leftMargin = (int) (n * 1.f / 29f * sWdith) - viewPos.getMeasuredWidth() / 2;
                } else if (n <= 66f) {
                    // Middle segment spans 29 to 66. With n = 47.5: 18.5 / 37 * 100 + 100 = 150.
                    layoutParams.leftMargin = (int) ((n - 29f) * 1.f / 37f * sWdith) + sWdith - viewPos.getMeasuredWidth() / 2;
                } else {
                    // Above 66 the marker is pinned to the last segment's centre, 250 for sWdith
                    // 100.
                    layoutParams.leftMargin = sWdith + sWdith + sWdith / 2 - viewPos.getMeasuredWidth() / 2;
                }
                // Setting the params again triggers relayout with the new left margin.
                viewPos.setLayoutParams(layoutParams);
            }
        });
    }
}
