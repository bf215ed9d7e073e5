/*
 * Shows a fixed divider row, inflated from pb_no_baby_divider, for each PBNoBabyDivider item in
 * the list.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBNoBabyDivider;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PBNoBabyDividerAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBNoBabyDivider> {
    public PBNoBabyDividerAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        // Matches by instanceof, so any subclass of PBNoBabyDivider is drawn as the same divider.
        return data.get(position) instanceof PBNoBabyDivider;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return BaseHolder.instance(mInflater,R.layout.pb_no_baby_divider, parent, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> data, int position, BaseHolder<PBNoBabyDivider> holder) {

    }
}
