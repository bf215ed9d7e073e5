/*
 * Click listener that ignores taps arriving within 500 ms of the last accepted one and passes the
 * rest to doClick.
 */
package com.ci123.yq.common.adapter.click;

import android.view.View;

public abstract class ClickProxy implements View.OnClickListener {
    private long lastClickTime;
    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            lastClickTime = System.currentTimeMillis();
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
