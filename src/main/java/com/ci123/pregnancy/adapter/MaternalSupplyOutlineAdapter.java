/*
 * Builds one cell per SupplyOutline in code: a vertical, centred LinearLayout holding a 48dp
 * square icon loaded with Glide, with a 13sp title below it. Each bind also attaches a click
 * handler through ViewClickHelper.durationDefault. That handler starts MaternalSupplyCat with the
 * outline's id as the "cid" extra. On reuse, the child views are found again by R.id.icon and
 * R.id.title. A null list gives 0 cells.
 */
package com.ci123.pregnancy.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MaternalSupplyCat;
import com.ci123.pregnancy.bean.SupplyOutline;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;

/**
 * The maternity supply categories: icon and title per cell; a tap opens the category's goods.
 */
public class MaternalSupplyOutlineAdapter extends BaseAdapter {

    private final ArrayList<SupplyOutline> supplies;

    public MaternalSupplyOutlineAdapter(ArrayList<SupplyOutline> supplies) {
        this.supplies = supplies;
    }

    @Override
    public int getCount() {
        return supplies == null ? 0 : supplies.size();
    }

    @Override
    public SupplyOutline getItem(int position) {
        return supplies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        // 48dp in pixels, computed on every call because both the new-cell layout and the Glide
        // override need it. At density 3.0 this is 144 px, giving 36 px of top and bottom padding.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, parent.getContext().getResources().getDisplayMetrics());
        if (convertView == null) {
            cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, size / 4, 0, size / 4);
            ImageView icon = new ImageView(parent.getContext());
            icon.setId(R.id.icon);
            // The icon's LayoutParams fix it to a square of that size, and the ids let a reused
            // cell find both children.
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(parent.getContext());
            title.setId(R.id.title);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.addView(title);
        } else {
            cell = (LinearLayout) convertView;
        }
        // Declared final because the click lambda below captures it.
        final SupplyOutline supply = getItem(position);
        ((TextView) cell.findViewById(R.id.title)).setText(supply.getTitle());
        // override makes Glide decode the icon at the cell's pixel size, not at the full source
        // size.
        GlideApp.with(parent.getContext()).load(supply.getIcon()).override(size, size).dontAnimate()
                .into((ImageView) cell.findViewById(R.id.icon));
        // The listener is created on each bind with the supply at this position, so it refers to
        // the item the cell is now showing.
        ViewClickHelper.durationDefault(cell, v -> {
            // The category id travels as the "cid" extra, and the activity is started from the
            // tapped view's context.
            Intent intent = new Intent(v.getContext(), MaternalSupplyCat.class);
            intent.putExtra("cid", supply.getId());
            v.getContext().startActivity(intent);
        });
        return cell;
    }
}
