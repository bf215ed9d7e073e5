/*
 * Fills the vc_remind_knowledgemixmmtale layout from a KnowledgeMixMmTale. It puts a green arrow
 * icon at the end of the knowledge link text. A tap on moreTxt opens MmDiscussionActivity with the
 * position given at construction, and a tap on the link text opens the data's articleUrl full
 * screen. Both taps first send an UmengEvent. KnowledgeClick is a separate listener for one
 * knowledge entry: it sends the entry's id and title as event parameters, greys out its title view
 * and opens its URL.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindKnowledgemixmmtaleBinding;
import com.ci123.pregnancy.view.VerticalImageSpan;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.KnowledgeMixMmTale;
import com.ci123.recons.widget.XViewController;

import java.util.HashMap;
import java.util.Map;

public class KnowledgeMixMmTaleViewController extends XViewController<KnowledgeMixMmTale> {
    /**
     * Fixed at construction and forwarded unchanged as the "position" extra when moreTxt is
     * tapped.
     */
    private int position;

    public KnowledgeMixMmTaleViewController(Context mContext, int position) {
        super(mContext);
        this.position = position;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_knowledgemixmmtale;
    }

    @Override
    protected int dataId() {
        return 25;
    }

    /**
     * Does nothing, so all content is set once, in onCreatedBinding.
     */
    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {

        // A space and a placeholder "@" are appended so the arrow image can replace the "@". For
        // example, a 4-character label gives "xxxx @", 6 characters long.
        SpannableString spanString = new SpannableString(getContext().getString(R.string.more_knowledge) + " @");
        Drawable d = getContext().getResources().getDrawable(R.drawable.ic_arrow_green);
        // An image span sizes itself from the drawable's bounds, so without setBounds the arrow
        // would be drawn with zero size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        VerticalImageSpan span = new VerticalImageSpan(d);
        // Continuing the example, the span runs from index 5 to 6, which covers only the "@".
        // EXCLUSIVE_INCLUSIVE means text later appended at the end would also fall inside the
        // span.
        spanString.setSpan(span, getContext().getString(R.string.more_knowledge).length() + 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((VcRemindKnowledgemixmmtaleBinding) binding).knowledgeListTxt.setText(spanString);

        ViewClickHelper.durationDefault(((VcRemindKnowledgemixmmtaleBinding) binding).moreTxt, (View view) -> {
            UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_MamaTopic_More, null);
            Intent intent = new Intent(view.getContext(), MmDiscussionActivity.class);
            intent.putExtra("position", position);
            view.getContext().startActivity(intent);
        });
        ViewClickHelper.durationDefault(((VcRemindKnowledgemixmmtaleBinding) binding).knowledgeListTxt,(View v)->{
            UmengEvent.sendEvent(getContext(),UmengEvent.EventType.Daily_Knowledge_More, null);
            XWebEntity xWebEntity=new XWebEntity();
            xWebEntity.setContext(getContext());
            // getData() is read when the tap happens, not at bind time, so the URL comes from
            // whatever data the controller holds at that moment.
            xWebEntity.setUrl(getData().articleUrl);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        });

    }

    /**
     * Holds one knowledge entry's id, url and title, plus the TextView showing that title. The
     * caller must supply a non-null TextView, because onClick recolors it on every tap.
     */
    public static class KnowledgeClick implements View.OnClickListener {

        private String id;
        private String url;
        private String title;
        private TextView titleTv;

        public KnowledgeClick(String id, String url, String title,TextView tv) {
            this.id = id;
            this.url = url;
            this.title = title;
            this.titleTv=tv;
        }

        @Override
        public void onClick(View v) {
            Map<String, String> map = new HashMap<>();
            map.put("knowledge_id", id);
            map.put("knowledge_title", title);
            UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Daily_Knowledge_List, map);
            // Greys the title so the entry looks visited. The color stays until something else
            // resets it.
            titleTv.setTextColor(Color.parseColor("#999999"));
            XWebEntity xWebEntity=new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

}
