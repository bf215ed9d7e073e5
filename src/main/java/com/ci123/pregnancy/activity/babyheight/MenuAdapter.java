/*
 * Binds a list of measurement records to item_all_baby_height rows, one row per record in list
 * order. The constructor keeps the caller's list reference rather than a copy. Later changes to
 * that list show only after the caller notifies this adapter.
 */
package com.ci123.pregnancy.activity.babyheight;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;

import java.util.List;

/**
 * Rows of the full baby height list: date and age label on the left, height and weight on the
 * right. The rows sit in a swipe-menu list whose delete item the presenter handles.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never asked for a
     * position.
     */
    private final List<BabyHeightEntity> babyHeightEntities;

    public MenuAdapter(List<BabyHeightEntity> babyHeightEntities) {
        this.babyHeightEntities = babyHeightEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView adds the row itself. The
        // parent is still passed so the layout params from the row XML apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_baby_height, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BabyHeightEntity entity = babyHeightEntities.get(position);
        holder.date.setText(entity.getDate());
        holder.day.setText(entity.getDay_str());
        // A null or empty height shows as blank rather than "cm" alone. For example, "52.5"
        // becomes "52.5cm". Weight below follows the same rule with "kg".
        holder.height.setText(TextUtils.isEmpty(entity.getHeight()) ? "" : entity.getHeight() + "cm");
        holder.weight.setText(TextUtils.isEmpty(entity.getWeight()) ? "" : entity.getWeight() + "kg");
    }

    @Override
    public int getItemCount() {
        return babyHeightEntities == null ? 0 : babyHeightEntities.size();
    }

    /**
     * Looks up the four text views once per row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView day;
        final TextView height;
        final TextView weight;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_date);
            day = itemView.findViewById(R.id.tv_day);
            height = itemView.findViewById(R.id.tv_height);
            weight = itemView.findViewById(R.id.tv_weight);
        }
    }
}
