/*
 * A LinearLayout that tells one registered listener each time setVisibility is called on it. The
 * listener gets no argument, so it must read the view's state itself if it needs the new value.
 */
package com.ci123.recons.widget.footer.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PaneChildLinearLayout extends LinearLayout {
    public PaneChildLinearLayout(Context context) {
        super(context);
    }

    public PaneChildLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaneChildLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PaneChildLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setVisibility(int visibility) {
        // The parent call runs first, so the listener sees the view with its new visibility
        // already applied.
        super.setVisibility(visibility);
        // The guard is needed because no listener exists until setCallBackOfVisibilityChanged is
        // called, and passing null removes it. The listener fires even when the value did not
        // change.
        if (null != callBackOfVisibilityChanged) {
            callBackOfVisibilityChanged.onVisibilityChanged();
        }
    }

    private CallBackOfVisibilityChanged callBackOfVisibilityChanged;

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setCallBackOfVisibilityChanged(CallBackOfVisibilityChanged callBackOfVisibilityChanged) {
        this.callBackOfVisibilityChanged = callBackOfVisibilityChanged;
    }

    public interface CallBackOfVisibilityChanged {
        void onVisibilityChanged();
    }
}
