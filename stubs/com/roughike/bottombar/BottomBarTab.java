// Stand-in for BottomBar 2.x (com.roughike.bottombar.BottomBarTab): one tab of a BottomBar — an icon above a title.
// The icon and title carry the app's ids bb_bottom_bar_icon / bb_bottom_bar_title (when the app defines them), so the
// app can find them in the tab.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final ImageView iconView;
    private final TextView titleView;

    BottomBarTab(Context context, int id, int iconRes, CharSequence title) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        iconView = new ImageView(context);
        iconView.setId(appId(context, "bb_bottom_bar_icon"));
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }
        addView(iconView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setId(appId(context, "bb_bottom_bar_title"));
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClickable(true);
        applySelected(false);
    }

    /**
     * The library defines bb_bottom_bar_icon and bb_bottom_bar_title in its own resources. This
     * stub looks them up in the app's package instead and falls back to a freshly generated id
     * when the app does not define one.
     */
    private static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : generateViewId();
    }

    void applySelected(boolean selected) {
        setSelected(selected);
        titleView.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        iconView.setAlpha(selected ? 1f : 0.6f);
    }
}
