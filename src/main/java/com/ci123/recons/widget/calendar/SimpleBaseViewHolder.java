/*
 * Wraps one row view so callers can chain text updates by view id. setText returns this and looks
 * the view up again on each call.
 */
package com.ci123.recons.widget.calendar;

import android.view.View;
import android.widget.TextView;

public class SimpleBaseViewHolder {

    public final View convertView;

    public SimpleBaseViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public SimpleBaseViewHolder setText(int viewId, String text) {
        TextView tv = (TextView) convertView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
}
