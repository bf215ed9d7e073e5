/*
 * A CoordinatorLayout behavior for a FrameLayout that swaps between two top bars as the
 * AppBarLayout scrolls. On the first dependency check, it sizes the header image from the screen
 * width, pads both bars by the status bar height and records the switch threshold.
 * onDependentViewChanged then feeds the app bar's y into changePosition. The stick flag limits the
 * visibility swap to the moment the threshold is crossed rather than every scroll frame.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;

public class PublicTestBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    private ConstraintLayout topLayout;
    private ConstraintLayout topLayout2;
    /**
     * Switch threshold in pixels; 0 also means the one-time setup has not run yet.
     */
    private int topHeight = 0;
    private ImageView headerImg;

    /**
     * True while topLayout2 is shown; it starts false, matching the unscrolled state.
     */
    private boolean stick = false;

    public PublicTestBehavior() {
    }

    public PublicTestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {
        // Expects the coordinator's first child to be the AppBarLayout holding img_header.
        AppBarLayout appBarLayout = (AppBarLayout) parent.getChildAt(0);
        if (topHeight == 0) {
            headerImg = appBarLayout.findViewById(R.id.img_header);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerImg.getLayoutParams();
            // Height is screen width times 0.5067; e.g. 1080px wide gives (int) 547.236 = 547px.
            params.height = (int) (ScreenUtils.getScreenWidth() * 0.5067);
            params.width = ScreenUtils.getScreenWidth();
            headerImg.setLayoutParams(params);
            topLayout = child.findViewById(R.id.layout_top);
            topLayout2 = child.findViewById(R.id.layout_top2);
            topLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            topLayout2.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            // 44dp plus the status bar; e.g. at density 3 with a 72px status bar, 132 + 72 =
            // 204px.
            topHeight = ConvertUtils.dp2px(44) + BarUtils.getStatusBarHeight();
        }
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {
        // changePosition compares the absolute value of the app bar's y, so the sign of the offset
        // does not matter.
        float y = dependency.getY();
        changePosition(y);

        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    public void changePosition(float y) {
        // With topHeight 204, y = -150 keeps topLayout, while y = -205 switches to topLayout2
        // once.
        if (Math.abs(y) <= topHeight) {
            if (stick) {
                topLayout.setVisibility(View.VISIBLE);
                topLayout2.setVisibility(View.GONE);
                stick = false;
                LogUtils.d("hide top");
            }
        } else {
            if (!stick) {
                topLayout2.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                LogUtils.d("show top");
                stick = true;
            }
        }
    }
}
