/*
 * Binds prenatal check entries to one item layout that holds two sets of views: an expanded block
 * for the selected entry and a compact row for all others. getItemViewType picks the block from
 * isSelect, and onBindViewHolder shows one block, hides the other and fills the shown one,
 * including a date split into two text sizes. One hospital, passed in, serves the whole list: the
 * expanded block shows its name, and clicking the hospital area opens either that hospital or a
 * city picker. Every bound row also gets click handlers that open the check detail and the report
 * for the entry's week.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.activity.ProvinceCityActivity;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetailEntity;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class PrenatalListAdapter extends RecyclerView.Adapter<PrenatalListAdapter.ViewHold> {
    private List<PrenatalListEntity> prenatalListEntities;
    /**
     * View type codes: TODAY marks the selected entry and OTHER every other one. They only pick
     * which block of the shared layout is shown.
     */
    private final int TODAY = 1;
    private final int OTHER = 0;
    /**
     * One hospital for the whole list, read on each bind and click. It must be non-null, because
     * getName and getId are called on it.
     */
    private PrenatalDetailEntity.HospitalBean hospital;

    public PrenatalListAdapter(List<PrenatalListEntity> prenatalListEntities, PrenatalDetailEntity.HospitalBean hospital) {
        this.prenatalListEntities = prenatalListEntities;
        this.hospital = hospital;
    }

    @Override
    public int getItemViewType(int position) {
        // Selection comes straight from the entry, so the data decides which row expands. If
        // several entries are selected, each one gets the expanded block.
        return prenatalListEntities.get(position).isSelect ? TODAY : OTHER;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so a recycled holder can serve either type.
        // That is why each bind sets the visibility of both blocks.
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prenatallist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        final PrenatalListEntity prenatalListEntity = prenatalListEntities.get(position);
        if (getItemViewType(position) == TODAY) {
            holder.today.setVisibility(View.VISIBLE);
            holder.other.setVisibility(View.GONE);
            // The entry id is the number shown through the prenatalnum format, in both blocks.
            holder.todayindex.setText(String.format(holder.itemView.getContext().getString(R.string.prenatalnum), String.valueOf(prenatalListEntity.id)));
            // A negative day counts backwards: day -3 shows "3" followed by the day_before text,
            // and day 3 shows "3" followed by day_later.
            if (prenatalListEntity.day < 0) {
                holder.daylater.setText(Math.abs(prenatalListEntity.day) + holder.itemView.getContext().getString(R.string.day_before));
            } else {
                holder.daylater.setText(prenatalListEntity.day + holder.itemView.getContext().getString(R.string.day_later));
            }
            holder.todayweek.setText(String.format(holder.itemView.getContext().getString(R.string.prenatalweek), String.valueOf(prenatalListEntity.week)));
            holder.todayfocus.setText(prenatalListEntity.point);
            // An empty or "null" date falls back to today's date, as in the compact branch; a
            // malformed date still throws.
            String date = prenatalListEntity.date;
            if (TextUtils.isEmpty(date) || "null".equals(date)) {
                date = DateTime.now().toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
            } else {
                date = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
            }
            // For four-digit years the formatted date is always 12 characters: month, day and
            // slash in the first seven, and the year with its suffix in the last five. Splitting
            // at length - 5 therefore gives the left part 17sp in green and the year 12sp in dark
            // grey.
            SpannableString spanString = new SpannableString(date);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span, spanString.length() - 5, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span_left = new AbsoluteSizeSpan(17, true);
            spanString.setSpan(span_left, 0, spanString.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan span_left_color = new ForegroundColorSpan(Color.parseColor("#65C4AA"));
            spanString.setSpan(span_left_color, 0, spanString.length() - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan span_right_color = new ForegroundColorSpan(Color.parseColor("#404040"));
            spanString.setSpan(span_right_color, spanString.length() - 5, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            holder.todaytime.setText(spanString);

            // An empty hospital name shows the sethospital prompt instead.
            holder.hospital.setText(TextUtils.isEmpty(hospital.getName()) ? holder.itemView.getContext().getString(R.string.sethospital) : hospital.getName());

            // Finished takes priority over expired, so a check that is both shows havedone. Only a
            // check that is neither gets the arrow drawable and no text.
            if (prenatalListEntity.isFinish) {
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.status.setText(R.string.havedone);
            } else if (prenatalListEntity.isExpired) {
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.status.setText(R.string.isExpired);
            } else {
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_prenatallist_arrow);
                holder.status.setText("");
            }
        } else {
            holder.today.setVisibility(View.GONE);
            holder.other.setVisibility(View.VISIBLE);
            holder.index.setText(String.format(holder.itemView.getContext().getString(R.string.prenatalnum), String.valueOf(prenatalListEntity.id)));
            holder.week.setText(String.format(holder.itemView.getContext().getString(R.string.prenatalweek), String.valueOf(prenatalListEntity.week)));

            // Same date fallback and parse as the expanded block. A date not in yyyy-MM-dd form
            // makes DateTime.parse throw.
            String date = prenatalListEntity.date;
            Utils.Log("date=>" + date);
            if (TextUtils.isEmpty(date) || "null".equals(date)) {
                date = DateTime.now().toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
            } else {
                date = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd")).toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
            }
            // Only the two text sizes are applied here. The colour comes from setTextColor on the
            // whole view further down.
            SpannableString spanString = new SpannableString(date);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span, spanString.length() - 5, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan span_left = new AbsoluteSizeSpan(17, true);
            spanString.setSpan(span_left, 0, spanString.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            holder.item.setText(prenatalListEntity.point);
            holder.time.setText(spanString);
            // Done and expired rows grey out the index and the time, while the arrow and dark text
            // mark a check still to do. Every branch sets both colours because holders are
            // recycled and would otherwise keep an earlier row's colour.
            if (prenatalListEntity.isFinish) {
                holder.index.setTextColor(Color.parseColor("#999999"));
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.status.setText(R.string.havedone);
                holder.time.setTextColor(Color.parseColor("#999999"));
            } else if (prenatalListEntity.isExpired) {
                holder.index.setTextColor(Color.parseColor("#999999"));
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.status.setText(R.string.isExpired);
                holder.time.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.index.setTextColor(Color.parseColor("#404040"));
                holder.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_prenatallist_arrow);
                holder.status.setText("");
                holder.time.setTextColor(Color.parseColor("#404040"));

            }
        }
        // Opens the check detail with the id as a string, hidemenu set to "1", and whether this
        // entry is the selected one.
        ViewClickHelper.durationDefault(holder.itemView, view -> {
            Intent intent = new Intent(view.getContext(), PrenatalDetail.class);
            intent.putExtra("check_id", String.valueOf(prenatalListEntity.id));
            intent.putExtra("hidemenu", "1");
            intent.putExtra("is_selected", prenatalListEntity.isSelect);
            view.getContext().startActivity(intent);
        });
        // With a hospital id, the tap opens that hospital along with its province and city. With
        // an empty id, it opens the city picker in hospital mode with the pick_city title.
        ViewClickHelper.durationDefault(holder.hospitallayout, view -> {
            if (!TextUtils.isEmpty(hospital.getId())) {
                Intent intent = new Intent(view.getContext(), MyHospital.class);
                intent.putExtra("province", hospital.getProvince());
                intent.putExtra("city", hospital.getCity());
                intent.putExtra("hospital_id", hospital.getId());
                view.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(view.getContext(),
                        ProvinceCityActivity.class);
                intent.putExtra("from", "hospital");
                intent.putExtra("title",
                        CiApplication.getInstance().getString(R.string.pick_city));
                view.getContext().startActivity(intent);
            }
        });
        // Opens the prenatal report for this entry's week, passed as an int extra.
        ViewClickHelper.durationDefault(holder.prenatallayout, view -> {
            Intent intent = new Intent(view.getContext(),
                    PrenatalReport.class);
            intent.putExtra("week", prenatalListEntity.week);

            view.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // Size of the list passed in. The adapter keeps that same reference, so later changes to
        // the list show only after the adapter is notified.
        return prenatalListEntities.size();
    }

    /**
     * Holds the views of both blocks, looked up once when the holder is created, so binding never
     * searches the view tree.
     */
    public static class ViewHold extends RecyclerView.ViewHolder {
        TextView index;
        TextView week;
        TextView item;
        TextView status;
        TextView time;
        RelativeLayout other;
        TextView todaytime;
        TextView daylater;
        TextView todayfocus;
        TextView todayindex;
        TextView todayweek;
        TextView hospital;
        LinearLayout hospitallayout;
        TextView alysisprenatalreport;
        LinearLayout prenatallayout;
        LinearLayout today;
        public ViewHold(View itemView) {
            super(itemView);
            index = (TextView) butterknife.ButterKnife.findById(itemView, R.id.index);
            week = (TextView) butterknife.ButterKnife.findById(itemView, R.id.week);
            item = (TextView) butterknife.ButterKnife.findById(itemView, R.id.item);
            time = (TextView) butterknife.ButterKnife.findById(itemView, R.id.time);
            status = (TextView) butterknife.ButterKnife.findById(itemView, R.id.status);
            other = (RelativeLayout) butterknife.ButterKnife.findById(itemView, R.id.other);
            todaytime = (TextView) butterknife.ButterKnife.findById(itemView, R.id.todaytime);
            daylater = (TextView) butterknife.ButterKnife.findById(itemView, R.id.daylater);
            todayfocus = (TextView) butterknife.ButterKnife.findById(itemView, R.id.todayfocus);
            todayindex = (TextView) butterknife.ButterKnife.findById(itemView, R.id.todayindex);
            todayweek = (TextView) butterknife.ButterKnife.findById(itemView, R.id.todayweek);
            hospital = (TextView) butterknife.ButterKnife.findById(itemView, R.id.hospital);
            hospitallayout = (LinearLayout) butterknife.ButterKnife.findById(itemView, R.id.hospitallayout);
            alysisprenatalreport = (TextView) butterknife.ButterKnife.findById(itemView, R.id.alysisprenatalreport);
            prenatallayout = (LinearLayout) butterknife.ButterKnife.findById(itemView, R.id.prenatallayout);
            today = (LinearLayout) butterknife.ButterKnife.findById(itemView, R.id.today);

        }
    }
}
