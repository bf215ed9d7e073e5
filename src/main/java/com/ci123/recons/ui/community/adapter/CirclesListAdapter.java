package com.ci123.recons.ui.community.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.ci123.recons.vo.circle.Circle;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The circles of the circle list: picture, name, latest content and today's new posts.
 */
public class CirclesListAdapter extends BaseQuickAdapter<Circle> {

    @Inject
    public CirclesListAdapter(CirclesListFragment fragment) {
        super(R.layout.recons_item_circles_list, new ArrayList<Circle>());
        // mContext is the base adapter's field. Set from the fragment, it is only non-null once
        // the fragment is attached.
        this.mContext = fragment.getContext();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Circle circle) {
        baseViewHolder.setText(R.id.txt_circle_name, circle.name)
                .setText(R.id.txt_circle_content, circle.content)
                .setText(R.id.txt_circle_today, TextUtils.isEmpty(circle.today_num) ? "" : "今日 " + circle.today_num);
        ImageView img = baseViewHolder.getView(R.id.img_circle_pic);
        // Glide is tied to the image view's own context, not the fragment.
        GlideApp.with(img.getContext()).load(circle.pic).centerCrop().into(img);
    }
}
