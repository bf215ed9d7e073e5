package com.ci123.pregnancy.fragment.optimization;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.common.viewholder.ViewHolder;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

/**
 * List of activity banners. Each image fills the screen width minus two side margins.
 */
public class HotActAdapter extends BaseAdapter {

    private List<HotActEntity> hotActEntities;
    private Activity activity;

    public HotActAdapter(Activity activity, List<HotActEntity> hotActEntities) {
        this.activity = activity;
        this.hotActEntities = hotActEntities;
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return hotActEntities == null ? 0 : hotActEntities.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public HotActEntity getItem(int position) {
        return hotActEntities.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the XML file to
     * the View, including width and height.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            // Inflated without a parent, so the XML root layout params are ignored.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_hotact, null);
        }
        int width = parent.getResources().getDisplayMetrics().widthPixels - (int) parent.getResources().getDimension(R.dimen.optimization_left_margin) * 2;
        // Keeps a 352:201 aspect ratio, e.g. a width of 704px gives a height of 402px.
        int height = (int) (width / 352f * 201f);
        ImageView img = (ImageView) ViewHolder.get(convertView, R.id.img);
        GlideApp.with(parent.getContext())
                .load(getItem(position).getImgPath())
                .override(width, height)
                .placeholder(new ColorDrawable(Color.argb(75, 0x9f, 0x9f, 0x9f)))
                .centerCrop()
                .into(img);
        // Top and bottom gaps appear only on the first and last rows. Both branches are needed
        // because views are recycled.
        if (position == 0) {
            ViewHolder.get(convertView, R.id.topgap).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.get(convertView, R.id.topgap).setVisibility(View.GONE);
        }
        if (position == getCount() - 1) {
            ViewHolder.get(convertView, R.id.bottomgap).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.get(convertView, R.id.bottomgap).setVisibility(View.GONE);
        }
        // An over value of 1 marks an ended activity. The cover is stretched to the image height
        // so it overlays the whole image.
        if (getItem(position).getOver() == 1) {
            ViewHolder.get(convertView, R.id.over).setVisibility(View.VISIBLE);
            ViewHolder.get(convertView, R.id.cover).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ViewHolder.get(convertView, R.id.cover).getLayoutParams();
            params.height = height;
            ViewHolder.get(convertView, R.id.cover).setLayoutParams(params);
        } else {
            ViewHolder.get(convertView, R.id.over).setVisibility(View.GONE);
            ViewHolder.get(convertView, R.id.cover).setVisibility(View.GONE);
        }

        ViewClickHelper.durationDefault(convertView, v -> {
            String url = getItem(position).getUrl();
            // http and https links open in the in-app web view. Any other url is handed to the
            // system. If no app can handle it, the exception is caught and the tap does nothing.
            if (URLUtil.isNetworkUrl(url)) {
                XWebViewActivity.startActivity(parent.getContext(), url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }
}
