/*
 * Extends the kpswitch panel layout so that one registered listener hears each setVisibility call,
 * along with the value that was requested.
 */
package com.ci123.recons.widget.footer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

public class PaneRootLinearLayout extends KPSwitchPanelLinearLayout {
    public PaneRootLinearLayout(Context context) {
        super(context);
    }

    public PaneRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaneRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // The panel's own handling runs before the listener is told.
        super.setVisibility(visibility);
        if (null != callBackOfVisibilityChanged) {
            // This passes the argument as given, such as View.GONE, not a value read back from the
            // view.
            callBackOfVisibilityChanged.onVisibilityChanged(visibility);
        }
    }

    private CallBackOfVisibilityChanged callBackOfVisibilityChanged;

    /**
     * Only one listener is held, and null clears it.
     */
    public void setCallBackOfVisibilityChanged(CallBackOfVisibilityChanged callBackOfVisibilityChanged) {
        this.callBackOfVisibilityChanged = callBackOfVisibilityChanged;
    }

    public interface CallBackOfVisibilityChanged {
        /**
         * 跟随setVisibility调用的哪个方法，返回相应的值
         */
        void onVisibilityChanged(int visibility);
    }
}
