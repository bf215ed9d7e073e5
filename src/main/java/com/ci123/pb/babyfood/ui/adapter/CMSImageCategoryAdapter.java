/*
 * Shows image categories in a five-column grid, each cell a square icon sized from the grid's
 * computed cell width with a styled label underneath. Tapping a cell opens ActivityBabyFoodList
 * for the category's id and text.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.pb.babyfood.data.ItemImageCategory;
import com.ci123.pb.babyfood.ui.ActivityBabyFoodList;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.yq.common.adapter.BaseViewHolder;

import java.util.List;

public class CMSImageCategoryAdapter extends CMSGridAdapter {

    public CMSImageCategoryAdapter(List<ItemImageCategory> list) {
        entityList.addAll(list);
    }

    @Override
    protected int getSpanCount() {
        // The value is fixed at 5 and reads no field, which the CMSGridAdapter constructor
        // requires because it calls this before the subclass is initialized.
        return 5;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_custom_category, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final ItemBase itemBase = getItem(position);
        if (itemBase instanceof ItemImageCategory) {
            final ItemImageCategory itemImageCategory = (ItemImageCategory) getItem(position);
            ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
            // The icon is made square at itemWidth, the per-column width computed in
            // CMSGridAdapter.
            params.width = itemWidth;
            params.height = itemWidth;

            TextView textView = (TextView) holder.getView(R.id.tv_name);
            // No hex check runs here, so textColor must be a string Color.parseColor accepts, or
            // binding throws IllegalArgumentException.
            textView.setTextColor(Color.parseColor(itemImageCategory.textColor));
            // The single-argument setTextSize treats the value as scaled pixels (sp).
            textView.setTextSize(itemImageCategory.textSize);
            textView.setText(itemImageCategory.text);
            BindingAdapters.avatar(ivIcon, itemImageCategory.imageUrl);
            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the category text along with its id to the list screen.
                    ActivityBabyFoodList.startActivityWithTagId(v.getContext(), itemImageCategory.id, itemImageCategory.text);
                }
            });
        }
    }
}
