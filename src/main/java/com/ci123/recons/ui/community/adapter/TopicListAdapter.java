/*
 * Shows a list of topics, each as a banner image, a join count and a title. The banner fills the
 * screen width and keeps a 375:165 ratio, and Glide loads it center-cropped at that size. The
 * adapter is its own item click listener. A tap sends a Umeng BBS_Topic event with the topic id
 * and title, then opens TopicDetailActivity with the id and title as "id" and "name". Load-more is
 * switched on in the constructor.
 */
package com.ci123.recons.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.vo.topic.TopicBriefEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListAdapter extends BaseQuickAdapter<TopicBriefEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    private Context mContext;
    public TopicListAdapter(int layoutResId, List<TopicBriefEntity> data,Context context) {
        super(layoutResId, data);
        this.mContext=context;
        openLoadMore(1, true);
        setOnRecyclerViewItemClickListener(this);
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TopicBriefEntity topicBriefEntity) {
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Height scales the screen width by 165/375; e.g. a 1080 px wide screen gives 1080 / 375 *
        // 165 = 475.2, cut to 475 px.
        int height = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 375f * 165);
        ImageView img = (ImageView) baseViewHolder.getView(R.id.posters);
        // The width fills the parent and only the height is fixed.
        img.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        GlideApp.with(mContext).load(topicBriefEntity.getImg())
                .override(width, height)
                .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                .centerCrop()
                .dontAnimate()
                .into(img);
        // The count text is the topic total followed by the join-count string resource.
        baseViewHolder
                .setText(R.id.num, topicBriefEntity.getTotal() + mContext.getString(R.string.topic_joinnum))//num
                .setText(R.id.title, topicBriefEntity.getTitle());//title
    }
    @Override
    public void onItemClick(View view, int position) {
        // position indexes getData directly, with no header offset applied.
        TopicBriefEntity topicBriefEntity = getData().get(position);
        Intent intent = new Intent(mContext, TopicDetailActivity.class);
        intent.putExtra("id", topicBriefEntity.getId());
        intent.putExtra("name", topicBriefEntity.getTitle());

        Map<String, String> map = new HashMap<>();
        map.put("topic_id", topicBriefEntity.getId());
        map.put("topic_title", topicBriefEntity.getTitle());
        // The analytics event is sent before the detail screen is started, using the same id and
        // title that go into the Intent.
        UmengEvent.sendEvent(mContext, UmengEvent.EventType.BBS_Topic, map);

        mContext.startActivity(intent);
    }
}
