/*
 * On each app bar change, resolves the header views once and caches the scroll range. Nine header
 * views fade from opaque to hidden over the first half of the collapse. Start and end geometry for
 * the avatar is cached as well. translateAvatar uses it to move and resize a view between the
 * avatar and the center marker, and alphaSearch uses the range to fade in the small search layout.
 */
package com.ci123.recons.ui.remind.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 * 头部宝宝信息布局动画
 */
public class ReconsBabyAnimation extends CoordinatorLayout.Behavior<View> {
    /**
     * Kept only to look up the status bar height.
     */
    private Context context;
    private View txtWeight, imgAvatar, searchSmall, txtBabyAge, txtToRecord,
            container1, toolsRecyclerView, txtMilestone, txtBabyName, babyChange,collapseCenter,layoutSearch;
    private int startAvatarTop, startAvatarLeft, startAvatarHeight;
    private int finalAvatarTop, finalAvatarLeft, finalAvatarHeight;
    private int totalScrollRange;
    public ReconsBabyAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // -top is 0 when expanded and grows to totalScrollRange when collapsed.
        mayBeInit(dependency);
        alpha(-dependency.getTop(), imgAvatar);
        alpha(-dependency.getTop(), txtBabyAge);
        alpha(-dependency.getTop(), txtToRecord);
        alpha(-dependency.getTop(), txtWeight);
        alpha(-dependency.getTop(), container1);
        alpha(-dependency.getTop(), toolsRecyclerView);
        alpha(-dependency.getTop(), txtMilestone);
        alpha(-dependency.getTop(), txtBabyName);
        alpha(-dependency.getTop(), babyChange);
        return true;
    }

    /**
     * Each view is looked up only while still null. Numeric fields are re-read while they are 0,
     * so a value that truly is 0 is measured again on every call, and the first non-zero value is
     * kept even if layout changes later.
     */
    private void mayBeInit(View dependency) {
        if (searchSmall == null) {
            searchSmall = dependency.findViewById(R.id.layout_search_small);
        }
        if (layoutSearch == null) {
            layoutSearch = dependency.findViewById(R.id.layout_search);
        }
        if (collapseCenter == null) {
            collapseCenter = dependency.findViewById(R.id.view_center);
        }
        if (imgAvatar == null) {
            imgAvatar = dependency.findViewById(R.id.img_avatar_holder);
        }
        if (txtWeight == null) {
            txtWeight = dependency.findViewById(R.id.txt_baby_weight);
        }
        if (txtToRecord == null) {
            txtToRecord = dependency.findViewById(R.id.txt_baby_to_record);
        }
        if (txtBabyAge == null) {
            txtBabyAge = dependency.findViewById(R.id.txt_baby_age);
        }

        if (container1 == null) {
            container1 = dependency.findViewById(R.id.recycler_tool);
        }

        if (toolsRecyclerView == null) {
            toolsRecyclerView = dependency.findViewById(R.id.tools_recyclerView);
        }

        if (txtMilestone == null) {
            txtMilestone = dependency.findViewById(R.id.txt_baby_milestone);
        }
        if (txtBabyName == null) {
            txtBabyName = dependency.findViewById(R.id.txt_baby_name);
        }
        if (babyChange == null) {
            babyChange = dependency.findViewById(R.id.txt_baby_change);
        }
        if (totalScrollRange == 0 && dependency instanceof AppBarLayout) {
            totalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        }

        if (finalAvatarHeight == 0) {
            finalAvatarHeight = collapseCenter.getHeight();
        }
        if (finalAvatarLeft == 0) {
            finalAvatarLeft = collapseCenter.getLeft();
        }

        if (finalAvatarTop == 0) {
            // Both top positions add the status bar height, so start and end tops are measured
            // from the same origin.
            finalAvatarTop = collapseCenter.getTop() + getStatusBarHeight();
        }


        if (startAvatarHeight == 0) {
            startAvatarHeight = imgAvatar.getHeight();
        }
        if (startAvatarLeft == 0) {
            startAvatarLeft = imgAvatar.getLeft();
        }


        if (startAvatarTop == 0) {
            startAvatarTop = imgAvatar.getTop() + getStatusBarHeight();
        }

    }

    private void alpha(int y, View view) {
        // Fades at twice the scroll rate: with range 200, offset 50 gives alpha 0.5 and an opacity
        // of 0.5. Beyond range/2, an integer division, so 100 for a range of 201, the view is made
        // invisible.
        float alpha = (1.0f * y / (totalScrollRange)) * 2;
        if (y > totalScrollRange / 2) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1-alpha);
        }

    }

    private void alphaSearch(int y) {
        // The small search appears only once alpha passes 0.6, beyond 30% of the range, and then
        // takes that alpha as its opacity.
        float alpha = (1.0f * y / (totalScrollRange)) * 2;
        if (alpha > 0.6f) {
            searchSmall.setVisibility(View.VISIBLE);
            searchSmall.setAlpha(alpha);
        } else {
            searchSmall.setVisibility(View.INVISIBLE);
        }
    }

    private void translateAvatar(int y, View view) {
        // Linear interpolation: start left 40, final left 200 and fraction 0.5 give dx = -80 and x
        // = 120. Height and width blend the same way between the start and final heights.
        float precentage = 1.0f * y / totalScrollRange;
        float dx = precentage * (startAvatarLeft - finalAvatarLeft);
        float dy = precentage * (startAvatarTop - finalAvatarTop);
        float height = precentage * finalAvatarHeight + (1 - precentage) * startAvatarHeight;
        // The view must be a direct CoordinatorLayout child, or this cast throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.height = (int)height;
        params.width = (int)height;
        view.setLayoutParams(params);
        view.setX(startAvatarLeft - dx);
        view.setY(startAvatarTop - dy);
        // Past 90% of the collapse, the moving view is hidden and the center marker is shown in
        // its place.
        if(precentage > 0.9){
            view.setVisibility(View.INVISIBLE);
            collapseCenter.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
            collapseCenter.setVisibility(View.INVISIBLE);
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Reads the platform status_bar_height dimension; if the lookup finds no id, 0 is
        // returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
