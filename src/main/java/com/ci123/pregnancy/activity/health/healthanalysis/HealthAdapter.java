/*
 * Binds a list of HealthAnalysisItemData to item_p_health_analysis rows, one row per item in list
 * order. Each row gets the title and description as text and its picture loaded through Glide.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;

import java.util.List;

/**
 * Items of the health analysis: picture, title and description.
 */
public class HealthAdapter extends RecyclerView.Adapter<HealthAdapter.ViewHolder> {
    /**
     * Stored as given. A null list yields zero rows.
     */
    private final List<HealthAnalysisItemData> list;
    /**
     * Used both to inflate rows and to start Glide loads; Glide ties those loads to this context's
     * lifecycle.
     */
    private final Context context;

    public HealthAdapter(List<HealthAnalysisItemData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_p_health_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthAnalysisItemData data = list.get(position);
        holder.title.setText(data.getTitle());
        holder.desc.setText(data.getDescription());
        // Each bind starts a new load into the row's ImageView, which replaces any earlier request
        // on a recycled row. centerCrop fills the view, and dontAnimate skips the fade-in.
        GlideApp.with(context).load(data.getImage()).centerCrop().dontAnimate().into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the three views once per row, so rebinding needs no further lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title;
        final TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}
