/*
 * Declares the layout and binding variable id for a list of CityServe entries, and leaves the
 * binding and refresh hooks empty.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.CityServe;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class CityServeViewController extends XViewController<List<CityServe>> {
    public CityServeViewController(Context context) {
        super(context);
    }

    @Override
    protected int dataId() {
        return 18;
    }


    /**
     * No adapters or click handlers are attached here, so this class adds no behaviour to the
     * inflated layout.
     */
    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_cityserve;
    }
}
