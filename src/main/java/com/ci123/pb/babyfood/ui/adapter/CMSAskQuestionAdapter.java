/*
 * Renders one ask-a-question card with the question text and a rounded green action label with
 * white text. A click anywhere on the row routes to the item's link. The adapter holds exactly one
 * ItemAskQuestion, laid out by a SingleLayoutHelper.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyfood.data.ItemAskQuestion;
import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

public class CMSAskQuestionAdapter extends CMSAdapter {


    /**
     * The section always has a single entry, which matches the single-item layout helper below.
     */
    public CMSAskQuestionAdapter(ItemAskQuestion itemAskQuestion) {
        entityList.add(itemAskQuestion);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Depends on setContext having been called with an Activity, since mInflater is otherwise
        // unset.
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_ask_question, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemBase itemBase = getItem(position);
        // The instanceof check also rejects the null that getItem returns for out-of-range
        // positions.
        if (itemBase instanceof ItemAskQuestion) {
            final ItemAskQuestion itemAskQuestion = (ItemAskQuestion) getItem(position);
            holder.setText(R.id.tv_title, itemAskQuestion.question);
            TextView tvAction = (TextView) holder.getView(R.id.tv_ask_action);
            tvAction.setText(itemAskQuestion.navigatorText);
            // Background and text color are applied on every bind: a #65C4AA fill with 20dp
            // corners.
            DiyBackground.shape(tvAction, new ShapeConfig.Builder("#65C4AA").corners(ConvertUtils.dp2px(20f)).build());
            tvAction.setTextColor(Color.WHITE);

            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation uses the link from the item captured when this holder was bound.
                    RouteCenter.navigate(v.getContext(), itemAskQuestion.link);
                }
            });
        }
    }
}
