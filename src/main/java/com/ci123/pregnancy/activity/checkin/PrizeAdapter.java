/*
 * Binds prize entries to item_checkin_prize cells. Each cell gets a Glide-loaded image, a name, a
 * stock line, an HTML description, a check-in progress label and a progress bar. The bar's width
 * is a share of a fixed 160dp track, taken from the ratio of the entry's month_day to its
 * lottery_day, both parsed from strings. A null list counts as zero items.
 */
package com.ci123.pregnancy.activity.checkin;

import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.viewholder.ViewHolder;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;

import java.util.List;

public class PrizeAdapter extends BaseAdapter {

    private List<PrizeEntity> prizeEntities;

    public PrizeAdapter(List<PrizeEntity> prizeEntities) {
        this.prizeEntities = prizeEntities;
    }

    @Override
    public int getCount() {
        return prizeEntities == null ? 0 : prizeEntities.size();
    }

    @Override
    public PrizeEntity getItem(int position) {
        return prizeEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkin_prize, null);
        }

        PrizeEntity lotter = getItem(position);


        ImageView prizeimg = ViewHolder.get(convertView, R.id.prizeimg);
        // Glide loads the image asynchronously and centre-crops it into the recycled ImageView.
        GlideApp.with(parent.getContext()).load(lotter.getImg()).centerCrop().into(prizeimg);

        TextView title = ViewHolder.get(convertView, R.id.title);
        title.setText(lotter.getName());

        TextView stock = ViewHolder.get(convertView, R.id.stock);
        // The stock resource is a format string that takes the total as its argument, and the
        // result is rendered as HTML.
        stock.setText(Html.fromHtml(String.format(parent.getContext().getString(R.string.stock), lotter.getTotal())));

        TextView content = ViewHolder.get(convertView, R.id.content);
        // The description is rendered as HTML exactly as given.
        content.setText(Html.fromHtml(lotter.getDescription()));


        TextView dow = ViewHolder.get(convertView, R.id.checkinmarker);
        // The progress label format takes month_day first and lottery_day second.
        dow.setText(Html.fromHtml(String.format(parent.getContext().getString( R.string.checkinprogress), lotter.getMonth_day(), lotter.getLottery_day())));

        View progress = ViewHolder.get(convertView, R.id.progress);
        // The cast requires the progress view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progress.getLayoutParams();
        // The full track width, 160dp, is converted to pixels for the current screen density.
        float with = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, parent.getContext().getResources().getDisplayMetrics());

        // The width is track pixels times month_day divided by lottery_day. For example, at
        // density 3 the track is 480px, so month_day "5" and lottery_day "20" give 480*5/20.0 =
        // 120px. A non-numeric month_day or lottery_day throws NumberFormatException.
        params.width = (int) (with * Integer.parseInt(lotter.getMonth_day())/Float.parseFloat(lotter.getLottery_day()));
        progress.setLayoutParams(params);

        return convertView;
    }
}
