/*
 * Renders the knowledge list as tappable rows inside a container, with a "more" link. The base
 * class drives the flow: init looks up the container and registers the more button, and bindView
 * rebuilds one row per item. Update simply rebinds. Tapping a row sends an analytics event with
 * the item's id and title, turns its title grey and opens the item's link full screen in
 * XWebViewActivity. Tapping "more" sends its own event and opens the first item's more-link.
 */
package com.ci123.pregnancy.fragment.remind.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowledgeView extends AiView<List<KnowledgeEntity>> implements View.OnClickListener {

    private LinearLayout itemcontainer;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The more-link is read from the first list entry only, so this path expects at least
            // one item in the data.
            case R.id.more:
                UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Daily_Knowledge_More, null);
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(getHost().getActivity());
                xWebEntity.setUrl(getData().get(0).getMoreclick());
                xWebEntity.setFullScreen(true);
                XWebViewActivity.startActivity(xWebEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        itemcontainer = ButterKnife.findById(getContentView(), R.id.itemcontainer);
        ViewClickHelper.durationDefault(ButterKnife.findById(getContentView(), R.id.more), this);
    }

    @Override
    public void bindView() {
        // The container is emptied first, so that rebinding on each refresh does not append
        // duplicate rows.
        itemcontainer.removeAllViews();
        for (KnowledgeEntity mKnowledgeEntity : getData()) {
            View v = LayoutInflater.from(getHost().getActivity()).inflate(R.layout.item_remind_knowledge_item, null);
            // Each row's listener builds a KnowledgeClick at click time from that row's item and
            // its own title view. This ties every tap to the correct entry.
            ViewClickHelper.durationDefault(v, vv -> new KnowledgeClick(mKnowledgeEntity.getId(), mKnowledgeEntity.getClick(), mKnowledgeEntity.getTitle(), ButterKnife.findById(v, R.id.title)).onClick(vv));
            ((TextView) ButterKnife.findById(v, R.id.title)).setText(mKnowledgeEntity.getTitle());
            ((TextView) ButterKnife.findById(v, R.id.tag)).setText(mKnowledgeEntity.getTag());
            GlideApp.with(getHost().getActivity()).load(mKnowledgeEntity.getImgPath()).dontAnimate().centerCrop().into((ImageView) ButterKnife.findById(v, R.id.img));
            // The rows were inflated without a parent, so width MATCH_PARENT and height
            // WRAP_CONTENT are set explicitly when each row is added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            itemcontainer.addView(v, params);
        }
    }

    @Override
    public void update() {
        bindView();
    }


    @Override
    public int getViewResId() {
        return R.layout.item_remind_knowledge;
    }

    /**
     * This is an inner, non-static class, so it can reach getHost() for the analytics context. The
     * page, however, opens with the context of the tapped view.
     */
    public class KnowledgeClick implements View.OnClickListener {
        private String id;
        private String url;
        private String title;
        private TextView titleTv;


        public KnowledgeClick(String id, String url, String title, TextView titleTv) {
            this.id = id;
            this.url = url;
            this.title = title;
            this.titleTv = titleTv;
        }

        @Override
        public void onClick(View v) {

            Map<String, String> map = new HashMap<>();
            map.put("knowledge_id", id);
            map.put("knowledge_title", title);
            UmengEvent.sendEvent(getHost().getActivity(), UmengEvent.EventType.Daily_Knowledge_List, map);
            // The grey color is applied directly to the row's title view. It therefore lasts only
            // until the next bindView rebuilds the rows.
            titleTv.setTextColor(Color.parseColor("#999999"));
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

}
