/*
 * Renders a vertical list of expert course cards from ItemCourse entries, each wrapping a
 * CourseItem. Binding fills the price, participation label, discount text, title, expert name,
 * optional expert title and photo, mostly through shared binding helpers. A click routes to the
 * course URL. The list is copied into entityList at construction, and the item count is passed to
 * the layout helper.
 */
package com.ci123.pb.babyfood.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.kotlin.binding.KotlinBindingAdapters;
import com.ci123.kotlin.vo.expert.CourseItem;
import com.ci123.pb.babyfood.data.ItemBase;
import com.ci123.pb.babyfood.data.ItemCourse;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.yq.common.adapter.BaseViewHolder;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

import java.util.List;

public class CMSCourseAdapter extends CMSAdapter {

    /**
     * addAll copies the entries into entityList, so later additions or removals on the caller's
     * list are not seen here.
     */
    public CMSCourseAdapter(List<ItemCourse> list) {
        entityList.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper(getItemCount());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.newInstance(mInflater.inflate(R.layout.cms_layout_expert_course, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ItemBase item = getItem(position);
        // Out-of-range positions get null from getItem and fail this check, so nothing is bound
        // for them.
        if (item instanceof ItemCourse) {
            final ItemCourse course = (ItemCourse) getItem(position);
            final CourseItem courseItem = course.courseItem;
            //设置价格
            KotlinBindingAdapters.coursePrice(holder.getTextView(R.id.tv_price), courseItem.getPrice(), courseItem.isBuy());
            // The price label gets a light grey #f3f3f3 background with 15dp corners after its
            // text is set.
            DiyBackground.shape(holder.getView(R.id.tv_price),
                    new ShapeConfig.Builder("#f3f3f3").corners(ConvertUtils.dp2px(15f)).build());
            //设置'人参与'
            KotlinBindingAdapters.expertCourseType(holder.getTextView(R.id.tv_listener_num), courseItem);
            // The discount line shows the course's plus-price description as given.
            holder.setText(R.id.tv_discount, courseItem.getPlusPriceDesc());

            holder.setText(R.id.tv_title, courseItem.getTitle());
            holder.setText(R.id.tv_doctor_name, courseItem.getExpertName());
            // The rank view is hidden when there is no rank and shown again when one exists.
            if (TextUtils.isEmpty(courseItem.getExpertTitle())) {
                holder.setVisible(R.id.tv_doctor_rank, View.GONE);
            } else {
                holder.setVisible(R.id.tv_doctor_rank, View.VISIBLE);
                // The expert title is inserted into the kotlin_expert_title string resource
                // through String.format, so that resource needs a matching format specifier.
                holder.setText(R.id.tv_doctor_rank, String.format(holder.itemView.getContext().getString(R.string.kotlin_expert_title), courseItem.getExpertTitle()));
            }
            // The expert photo is loaded through the shared glideExpertImage helper.
            BindingAdapters.glideExpertImage((ImageView) holder.getView(R.id.iv_expert_photo), courseItem.getImage());

            ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // courseItem is final so the listener can capture it; the tap routes to the
                    // course's URL.
                    RouteCenter.navigate(v.getContext(), courseItem.getUrl());
                }
            });
        }
    }
}
