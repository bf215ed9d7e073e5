/*
 * Posts one pass over the TabLayout's first child, the tab strip, and shrinks each tab view to its
 * title's measured width, with equal side margins. The title is found with a depth-first search
 * for the first TextView in the tab view.
 */
package com.ci123.recons.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * TabLayout helpers.
 */
public class TabUtil {

    /**
     * Narrows each tab's indicator to the width of its title: every tab keeps a slot of tabWidthPx
     * but its view is cut down to the title, centred by equal margins (the indicator is drawn
     * under the tab view).
     */
    public static void clipIndicator(final TabLayout tabLayout, final float tabWidthPx) {
        // Posting runs the pass later on the UI thread, once the tabs already added are children
        // of the strip; tabs added after that pass are not adjusted.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // If the first child is not a LinearLayout, nothing is changed.
                if (!(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    TextView title = findTextView(tabView);
                    int textWidth = 0;
                    if (title != null && title.getText() != null) {
                        // The width is rounded up, so a title measured at 83.2 px gives 84.
                        textWidth = (int) Math.ceil(title.getPaint().measureText(title.getText().toString()));
                    }
                    // Tabs with no text, or with text at least as wide as the slot, are left as
                    // they are.
                    if (textWidth <= 0 || textWidth >= tabWidthPx) {
                        continue;
                    }
                    // With tabWidthPx 200 and textWidth 84, margin is 58, and 58 + 84 + 58 = 200.
                    // The cast truncates, so a width of 85 gives 57 and a total of 199.
                    int margin = (int) ((tabWidthPx - textWidth) / 2);
                    // Zero horizontal padding and zero minimum width let the view shrink to
                    // exactly textWidth.
                    tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                    tabView.setMinimumWidth(0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = textWidth;
                    // Weight 0 stops the strip from stretching the view back to an equal share.
                    params.weight = 0;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                }
                // One layout request on the strip applies all the changed parameters.
                strip.requestLayout();
            }
        });
    }

    /**
     * Returns the first TextView in depth-first order, or null when there is none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
