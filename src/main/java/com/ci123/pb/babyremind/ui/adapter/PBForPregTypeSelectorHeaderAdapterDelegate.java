/*
 * Shows a static header row, inflated from pb_for_preg_type_selector_header, for each
 * PBForPregTypeSelectorHeader item.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBForPregTypeSelectorHeader;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

public class PBForPregTypeSelectorHeaderAdapterDelegate extends
        AdapterDelegate<List<DisplayItem>, PBForPregTypeSelectorHeader> {
    public PBForPregTypeSelectorHeaderAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        // Claims a position only when its item is a PBForPregTypeSelectorHeader instance, so
        // subclasses of it match as well.
        return data.get(position) instanceof PBForPregTypeSelectorHeader;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return BaseHolder.instance(mInflater,R.layout.pb_for_preg_type_selector_header, parent, 0);
    }

    /**
     * Left empty because the header layout carries all its content. No item data reaches the view,
     * and recycled holders need no reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBForPregTypeSelectorHeader> holder) {

    }
}
