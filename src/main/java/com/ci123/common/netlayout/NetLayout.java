package com.ci123.common.netlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.ci123.common.loading.LoadingLayout;

/**
 * Older name of {@link LoadingLayout}: content or a loading/error page whose buttons go to a
 * {@link NetBtnClickListener}.
 */
public class NetLayout extends LoadingLayout {

    public NetLayout(Context context) {
        super(context);
    }

    public NetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Same as setLoadingListener: there is one listener slot, so this and setLoadingListener
     * replace each other.
     */
    public void setI_NetBtnClickListener(NetBtnClickListener listener) {
        setLoadingListener(listener);
    }
}
