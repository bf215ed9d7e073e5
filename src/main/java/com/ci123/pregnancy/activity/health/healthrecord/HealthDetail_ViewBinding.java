/*
 * Binds five views of a HealthDetail screen to its fields by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root view. unbind may run only once, because it nulls the target and throws
 * on a second call.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class HealthDetail_ViewBinding implements Unbinder {
    private HealthDetail target;

    @UiThread
    public HealthDetail_ViewBinding(HealthDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthDetail_ViewBinding(HealthDetail target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view, so the layout must contain
        // all five ids.
        target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", GridView.class);
        target.ll_data_count = Utils.findRequiredViewAsType(source, R.id.ll_data_count, "field 'll_data_count'", LinearLayout.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
        target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the bound views be released together with the screen.
        target.gv_date = null;
        target.ll_data_count = null;
        target.iv_status = null;
        target.tv_begin_time = null;
        target.tv_year_month = null;
    }
}
