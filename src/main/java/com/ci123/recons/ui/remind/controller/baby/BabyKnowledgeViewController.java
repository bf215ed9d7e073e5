/*
 * Lists knowledge articles from the bound list by inflating one row per item into layoutContainer,
 * showing the title, the category tag and the first picture. Each row opens its own article URL
 * full screen and recolours its title, while the more text opens the url given to the constructor.
 * Rows are rebuilt from scratch on each binding.
 */
package com.ci123.recons.ui.remind.controller.baby;

import android.content.Context;
import android.databinding.ViewDataBinding;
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
import com.ci123.pregnancy.databinding.VcRemindBabyKnowledgeBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.Knowledge;
import com.ci123.recons.widget.XViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:育儿百科
 */

public class BabyKnowledgeViewController extends XViewController<List<Knowledge>> implements View.OnClickListener {
    /**
     * Address of the page behind the more text, fixed at construction.
     */
    private String url;

    public BabyKnowledgeViewController(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_knowledge;
    }

    @Override
    protected int dataId() {
        return 9;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        final VcRemindBabyKnowledgeBinding dataBinding = (VcRemindBabyKnowledgeBinding) binding;
        ViewClickHelper.durationDefault(dataBinding.txtMore, this);
        // Clears the rows of an earlier binding so that rebinding does not add duplicates.
        dataBinding.layoutContainer.removeAllViews();
        for (final Knowledge knowledge : getData()) {
            // Inflated with no parent, so the row's own root layout params are dropped and the
            // explicit MATCH_PARENT by WRAP_CONTENT params are supplied in addView below.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_remind_knowledge_item, null);
            // Builds a KnowledgeClick on each tap from this item's fields and this row's title
            // view, so every row reports and opens its own article.
            ViewClickHelper.durationDefault(v, v1 -> {
                new KnowledgeClick(knowledge.id, knowledge.url, knowledge.title, ButterKnife.findById(v, R.id.title)).onClick(v1);
            });
            ((TextView) ButterKnife.findById(v, R.id.title)).setText(knowledge.title);
            ((TextView) ButterKnife.findById(v, R.id.tag)).setText(knowledge.category_name);
            // Only the first picture is used; with a null or empty list imgUrl stays empty and is
            // still passed to Glide.
            String imgUrl = "";
            if (knowledge.pic != null && knowledge.pic.size() > 0) {
                imgUrl = knowledge.pic.get(0).url;
            }
            GlideApp.with(mContext).load(imgUrl).dontAnimate().centerCrop().into((ImageView) ButterKnife.findById(v, R.id.img));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dataBinding.layoutContainer.addView(v, params);
        }
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Only the more text is registered with this listener; rows use their own lambda, so the
        // default case does nothing.
        switch (v.getId()) {
            case R.id.txt_more://更多
                UmengEvent.sendEvent(mContext, UmengEvent.EventType.Daily_Knowledge_More, null);
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(mContext);
                xWebEntity.setUrl(url);
                xWebEntity.setFullScreen(true);
                XWebViewActivity.startActivity(xWebEntity);
                break;
            default:
                break;

        }
    }

    /**
     * Carries one article's id, title and url together with the row title to recolour, so one
     * listener class can serve every row.
     */
    private class KnowledgeClick implements View.OnClickListener {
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
            // The event carries the article id and title under the keys knowledge_id and
            // knowledge_title.
            Map<String, String> map = new HashMap<>();
            map.put("knowledge_id", id);
            map.put("knowledge_title", title);
            UmengEvent.sendEvent(mContext, UmengEvent.EventType.Daily_Knowledge_List, map);
            // The colour change lives only on this inflated row; the next binding re-inflates
            // every row with the layout's colour.
            titleTv.setTextColor(Color.parseColor("#999999"));
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }
}
