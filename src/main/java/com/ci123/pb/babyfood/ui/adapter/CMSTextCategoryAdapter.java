/*
 * Lays out text category chips in a four-column vlayout grid. Each cell is a TextView created in
 * code and styled on bind from its ItemTextCategory. Tapping a cell opens the baby food list for
 * that category's id and text.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyfood.data.ItemTextCategory;
import com.ci123.pb.babyfood.ui.ActivityBabyFoodList;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

import java.util.List;

public class CMSTextCategoryAdapter extends CMSGridAdapter {
    /**
     * Fixed 40dp row height, converted to pixels once; binding reuses it for the corner radius.
     */
    private int itemHeight = ConvertUtils.dp2px(40);

    public CMSTextCategoryAdapter(List<ItemTextCategory> entityList) {
        this.entityList.addAll(entityList);
    }

    @Override
    protected int getSpanCount() {
        return 4;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated. The cell is a bare TextView sized itemWidth by itemHeight,
        // so holder.itemView is that TextView, which the cast in binding relies on.
        TextView textView = new TextView(mContext);
        VirtualLayoutManager.LayoutParams params = new VirtualLayoutManager.LayoutParams(
                itemWidth, itemHeight);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        return BaseViewHolder.newInstance(textView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (entityList.get(position) instanceof ItemTextCategory){

            ItemTextCategory itemTextCategory = (ItemTextCategory)entityList.get(position);

            //背景
            ShapeConfig background = new ShapeConfig.Builder(itemTextCategory.backgroundColor).corners(itemHeight/2).build();
            DiyBackground.shape(holder.itemView,background);

            TextView textView = (TextView) holder.itemView;
            textView.setText(itemTextCategory.text);
            // setTextSize(float) reads the value as sp.
            textView.setTextSize(itemTextCategory.textSize);
            // Color.parseColor throws IllegalArgumentException if textColor is not a valid color
            // string.
            textView.setTextColor(Color.parseColor(itemTextCategory.textColor));
            // The listener is set again on every bind, so a recycled cell opens the item it now
            // shows.
            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityBabyFoodList.startActivityWithTagId(v.getContext(),itemTextCategory.id,itemTextCategory.text);
                }
            });

        }
    }

}
