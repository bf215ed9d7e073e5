/*
 * A CoordinatorLayout behavior for a FrameLayout that depends on its AppBarLayout sibling. While
 * CoordinatorLayout asks which views the child depends on, it also grows a spacer view inside the
 * parent's first child by the status bar height, once per behavior instance. Each time the app bar
 * moves, its y position is passed to changePosition, which is empty here.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ci123.pregnancy.R;

class FindBehavior extends CoordinatorLayout.Behavior<FrameLayout> {
    public FindBehavior() {
        super();
    }

    /**
     * Set after the spacer has grown, so that repeated layoutDependsOn calls do not add the status
     * bar height again.
     */
    private boolean setHeight = false;

    public FindBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, FrameLayout child, @NonNull View dependency) {
        // Assumes that the parent's first child is an AppBarLayout holding view_none with
        // LinearLayout params; any other layout makes these casts throw.
        AppBarLayout appBarLayout = (AppBarLayout) parent.getChildAt(0);
        View none = appBarLayout.findViewById(R.id.view_none);
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) none.getLayoutParams();
        // With a 24px status bar, a spacer of 100 becomes 124; a spacer of 24 or less is left
        // unchanged.
        if (linearLayout.height > BarUtils.getStatusBarHeight()){
            if (!setHeight){
                linearLayout.height += BarUtils.getStatusBarHeight();
                setHeight = true;
                LogUtils.d(linearLayout.height);
                none.setLayoutParams(linearLayout);
            }

        }
        // Only AppBarLayout siblings count, so onDependentViewChanged fires only when they change.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, View dependency) {
        // getY includes translation, so the value follows the app bar while it is offset.
        float y = dependency.getY();
        changePosition(y);
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Empty hook that receives the app bar's y position; subclasses may override it.
     */
    public void changePosition(float y) {

    }
}
