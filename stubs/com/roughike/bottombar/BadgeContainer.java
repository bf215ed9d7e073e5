// Stand-in for BottomBar 2.x (com.roughike.bottombar.BadgeContainer): a frame that holds a BottomBarTab with a badge
// drawn over it.
package com.roughike.bottombar;

import android.content.Context;
import android.widget.FrameLayout;

public class BadgeContainer extends FrameLayout {

    public BadgeContainer(Context context) {
        super(context);
    }
}
