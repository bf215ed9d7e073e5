/*
 * Renders one section header with a title, an optional subtitle link and optional server-supplied
 * styling. Styling is applied piece by piece: background color, top and bottom padding, and title
 * and subtitle colors. Each piece is set only when its style object exists and, for colors, only
 * when the string passes RegexUtils.isHexColor. A click on the row routes to the header's link
 * when one is given.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.pb.babyfood.data.ItemHeader;
import com.ci123.pb.babyfood.style.Background;
import com.ci123.pb.babyfood.style.Padding;
import com.ci123.pb.babyfood.style.TextStyle;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.RegexUtils;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.ci123.yq.common.adapter.click.ClickProxy;

public class CMSHeaderAdapter extends CMSAdapter {

    public CMSHeaderAdapter(ItemHeader itemHeader) {
        entityList.add(itemHeader);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_header, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binds the single header at index 0 whatever the position, since the section holds only
        // the one item passed to the constructor.
        ItemBase itemBase = entityList.get(0);
        if (itemBase instanceof ItemHeader) {
            final ItemHeader itemHeader = (ItemHeader) itemBase;
            if (itemHeader.style != null) {
                if (itemHeader.style.background != null) {
                    Background background = itemHeader.style.background;
                    // The hex check guards Color.parseColor, which throws IllegalArgumentException
                    // on an unparseable string; a failing color leaves the view's current
                    // background in place.
                    if (RegexUtils.isHexColor(background.color))
                        holder.itemView.setBackgroundColor(Color.parseColor(background.color));
                }
                if (itemHeader.style.padding != null) {
                    Padding padding = itemHeader.style.padding;
                    // Left and right padding are forced to 0, while top and bottom come from the
                    // style in dp, so a padding.top of 12 becomes 36 px at 3 px per dp.
                    holder.itemView.setPadding(0, ConvertUtils.dp2px(padding.top), 0, ConvertUtils.dp2px(padding.bottom));
                }
                if (itemHeader.style.titleStyle != null) {
                    TextStyle titleStyle = itemHeader.style.titleStyle;
                    if (RegexUtils.isHexColor(titleStyle.color)) {
                        TextView tvName = (TextView) holder.getView(R.id.tv_title);
                        tvName.setTextColor(Color.parseColor(titleStyle.color));
                    }
                }
                if (itemHeader.style.subtitleStyle != null) {
                    TextStyle textStyle = itemHeader.style.subtitleStyle;
                    if (RegexUtils.isHexColor(textStyle.color)) {
                        TextView tvLink = (TextView) holder.getView(R.id.tv_link);
                        tvLink.setTextColor(Color.parseColor(textStyle.color));
                    }
                }
            }
            // An empty or null subtitle hides the link view; otherwise the view is made visible
            // before its text is set.
            if (TextUtils.isEmpty(itemHeader.subTitle)) {
                holder.getView(R.id.tv_link).setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.tv_link, View.VISIBLE);
                holder.setText(R.id.tv_link, itemHeader.subTitle);
            }
            holder.setText(R.id.tv_title, itemHeader.title);
            // Without a link this adapter sets no click listener on the row.
            if (!TextUtils.isEmpty(itemHeader.link)) {
                holder.itemView.setOnClickListener(new ClickProxy() {
                    @Override
                    public void doClick(View view) {
                        RouteCenter.navigate(view.getContext(), itemHeader.link);
                    }
                });
            }
        }
    }
}
