/*
 * Base for the vlayout delegate adapters that render home page sections; each keeps its section's
 * items in entityList and inflates with a LayoutInflater taken from an Activity context.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.recons.util.ListUtils;
import com.ci123.yq.common.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CMSAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    protected List<ItemBase> entityList = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInflater;

    protected CMSAdapter() {

    }

    /**
     * mInflater is set only when the context is an Activity, so subclasses need setContext called
     * with one before onCreateViewHolder inflates.
     */
    public void setContext(Context context) {
        this.mContext = context;
        if (mContext instanceof Activity) {
            mInflater = ((Activity) mContext).getLayoutInflater();
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(entityList);
    }

    /**
     * Returns null for positions past the end, and the subclasses' instanceof checks then skip
     * those positions.
     */
    protected ItemBase getItem(int pos) {
        return pos < getItemCount() ? entityList.get(pos) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the type of the first item, so a section has one view type;
        // reading index 0 needs a non-empty list.
        return entityList.get(0).getType();
    }
}
