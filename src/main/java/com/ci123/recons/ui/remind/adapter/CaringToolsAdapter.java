/*
 * Feeds a sticky-header grid: each item carries its own header id and header text, which
 * getHeaderId and getHeaderView use to group items under headers, while getView shows the item's
 * title and image. Header and item views are recycled through convertView, with a holder stored in
 * the view's tag so lookups happen once per inflated view. The data list is held by reference and
 * is never copied or changed.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.ci123.recons.vo.remind.CaringToolsBean;

import java.util.List;

public class CaringToolsAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {


    private Context context;
    private List<CaringToolsBean.CaringToolsItem> data;


    public CaringToolsAdapter(Context context, List<CaringToolsBean.CaringToolsItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // The list is used without a null check, so the constructor must get a non-null list.
        return data.size();
    }

    @Override
    public CaringToolsBean.CaringToolsItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        // Header grouping comes only from each item's headId, so items meant to share a header
        // must carry the same value.
        return data.get(position).headId;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder mHeaderHolder;
        // A new view is built only when there is nothing to recycle; the holder in the tag saves
        // repeated findViewById calls on reused views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_caring_tools, parent, false);
            mHeaderHolder = new HeaderViewHolder();
            mHeaderHolder.title = (TextView) convertView.findViewById(R.id.title);
            mHeaderHolder.line = convertView.findViewById(R.id.line_view);
            convertView.setTag(mHeaderHolder);
        } else {
            mHeaderHolder = (HeaderViewHolder) convertView.getTag();
        }
        mHeaderHolder.title.setText(getItem(position).head);
        // The divider line is hidden only for the header bound with position 0 and shown for every
        // other header.
        if (position == 0) {
            mHeaderHolder.line.setVisibility(View.INVISIBLE);
        } else {
            mHeaderHolder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_caringtool, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.content = (TextView) convertView.findViewById(R.id.content);
            mViewHolder.img = (ImageView) convertView.findViewById(R.id.content_img);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.content.setText(getItem(position).title);
        // Glide loads into the holder's ImageView; a new load on a recycled view replaces the
        // pending one, and dontAnimate skips the transition so reused rows don't flash.
        GlideApp.with(context).load(getItem(position).image).dontAnimate().fitCenter().into(mViewHolder.img);
        return convertView;
    }

    /**
     * Caches a header view's title text and divider line after inflation.
     */
    public class HeaderViewHolder {
        public TextView title;
        public View line;
    }

    /**
     * Caches an item view's title text and image after inflation.
     */
    public class ViewHolder {
        public TextView content;
        public ImageView img;
    }
}
