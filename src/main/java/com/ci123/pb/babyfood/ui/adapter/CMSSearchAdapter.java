/*
 * Shows one search-box block on a vlayout page: the constructor stores a single ItemSearch, the
 * layout helper makes the block sticky, and binding gives the box a rounded grey background and
 * copies the item's hint into the EditText.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyfood.data.ItemSearch;
import com.ci123.pregnancy.R;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

public class CMSSearchAdapter extends CMSAdapter {

    /**
     * Adds the given entity as this adapter's item.
     */
    public CMSSearchAdapter(ItemSearch entity){
        entityList.add(entity);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // StickyLayoutHelper pins the block at the top of the list while it scrolls, and the white
        // background keeps the pinned block opaque.
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        layoutHelper.setBgColor(Color.parseColor("#ffffff"));
        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_search, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Items of any other type are left unbound.
        if (getItem(position) instanceof ItemSearch){
            //背景
            ShapeConfig background = new ShapeConfig.Builder("#f8f8f8").corners(ConvertUtils.dp2px(19.5f)).build();
            DiyBackground.shape(holder.getView(R.id.rl_search),background);

            ItemSearch item = (ItemSearch) getItem(position);
            EditText edtSearch = (EditText)holder.getView(R.id.edt_search);
            edtSearch.setHint(item.hint);
        }
    }
}
