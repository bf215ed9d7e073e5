/*
 * Binds a list of Report items into rows grouped under sticky headers, and each row's look depends
 * on the report's status string. Status "0" shows a progress bar with a message, "1" shows a
 * finished date and a new-report marker, and "2" shows an error hint. Reports already opened are
 * remembered as ids joined by "|" in a stored string under the key "viewdReport": getView reads it
 * to hide the marker, and the click handler appends to it and refreshes the list. A click opens
 * ShowReport for statuses "0" and "2", and a web view on the report URL otherwise.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.ShowReport;
import com.ci123.pregnancy.bean.Report;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class InspectionReportAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    /**
     * Held by reference and read by position. The header for each position comes from that item's
     * head id, so items sharing a head should sit next to each other.
     */
    private List<Report> data;

    public InspectionReportAdapter(Context context, List<Report> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // Only a fresh header view is inflated. The text is set on every call because a reused
        // view still shows its previous group's title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspectionreport_head, null);
        }

        TextView content = (TextView) convertView.findViewById(R.id.content);
        content.setText(getItem(position).getHead());

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive positions with equal head ids share one sticky header. getView also compares
        // these ids between neighbours to place the separation zone.
        return getItem(position).getHeadId();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Report getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in for the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspectionreport, null);
        }
        final Report mReport = getItem(position);
        TextView title = convertView.findViewById(R.id.title);
        title.setText(mReport.getTitle());

        TextView desc = convertView.findViewById(R.id.desc);
        View progressContainer = convertView.findViewById(R.id.progressContainer);
        View progress = convertView.findViewById(R.id.progress);
        TextView progressValue = convertView.findViewById(R.id.progressValue);
        TextView progressMsg = convertView.findViewById(R.id.progressMsg);
        View newreport = convertView.findViewById(R.id.newreport);
        // The marker is reset to hidden first because convertView may be a recycled row that
        // showed it. Only the status "1" branch can turn it back on.
        newreport.setVisibility(View.GONE);
        if ("0".equals(mReport.getStatus())) {
            desc.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
            progressValue.setText(mReport.getPercent() + "%");
            progressMsg.setText(mReport.getMessage());

            // The bar is scaled against a 100dp track. For example, percent "45" at density 2
            // gives 0.45 × 200 = 90 px. A non-numeric percent makes Integer.parseInt throw
            // NumberFormatException.
            ViewGroup.LayoutParams params = progress.getLayoutParams();
            params.width = (int) ((Integer.parseInt(mReport.getPercent()) / 100f ) *
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics()));
            progress.setLayoutParams(params);
        } else if ("1".equals(mReport.getStatus())) {
            desc.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
            desc.setText(Html.fromHtml("<font color='#adadad'>解读于：" + mReport.getFinish_date() + "</font>"));
            String viewdReport = Utils.getSharedStr(context, "viewdReport", "");
            // The marker is shown by default and hidden once this report's id is found in the
            // stored list.
            newreport.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(viewdReport)) {
                // The "[|]" character class matches a literal bar. The trailing empty piece left
                // by the final "|" is dropped, so "12|15|" splits to "12" and "15".
                String[] array = viewdReport.split("[|]");
                for (String str : array) {
                    if (mReport.getId().equals(str)) {
                        newreport.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        } else if ("2".equals(mReport.getStatus())) {
            desc.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
            // More than one error collapses to a generic hint. Exactly one error shows that
            // error's own message.
            if (mReport.getErrors().size() > 1) {
                desc.setText(Html.fromHtml("<font color='#f98d23'>提示：缺少信息</font>"));
            } else
                desc.setText(Html.fromHtml("<font color='#f98d23'>提示：" + mReport.getErrors().get(0).getMsg() + "</font>"));
        }

        View divider = convertView.findViewById(R.id.divider);
        View separateZone = convertView.findViewById(R.id.separateZone);
        // With heads 1, 1, 2, position 1 ends its group and gets the separation zone. Position 0
        // gets the plain divider.
        if (position < data.size() - 1 && getHeaderId(position) != getHeaderId(position + 1)) {
            divider.setVisibility(View.GONE);
            separateZone.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
            separateZone.setVisibility(View.GONE);
        }
        // The last row shows neither divider nor zone, overriding the choice above.
        if (position == data.size() - 1) {
            divider.setVisibility(View.GONE);
            separateZone.setVisibility(View.GONE);
        }
        // The handler is registered again on every bind, so a recycled row acts on the report
        // captured here.
        ViewClickHelper.durationDefault(convertView, v -> {
            if ("0".equals(mReport.getStatus()) || "2".equals(mReport.getStatus())) {
                Intent intent = new Intent(context, ShowReport.class);
                intent.putExtra("Report", mReport);
                context.startActivity(intent);
            } else {
                // A visible marker stands for "not yet opened", so each id is appended at most
                // once. notifyDataSetChanged then rebinds the rows and the marker disappears.
                if (newreport.getVisibility() == View.VISIBLE) {
                    String viewdReport = Utils.getSharedStr(context, "viewdReport", "");
                    viewdReport += mReport.getId() + "|";
                    Utils.setSharedStr(context, "viewdReport", viewdReport);
                    notifyDataSetChanged();
                }
                XWebViewActivity.startActivity(context, mReport.getUrl());
            }
        });
        return convertView;
    }

}
