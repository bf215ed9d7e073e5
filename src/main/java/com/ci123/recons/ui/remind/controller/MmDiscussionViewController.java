/*
 * Fills the vc_remind_mmdiscussion layout for a list of Discussion items. Its only visible work is
 * on moreTxt: the label is given a trailing arrow icon, and a tap sends an UmengEvent and then
 * opens MmDiscussionActivity with the position passed at construction. onRefresh does nothing, so
 * this setup happens only when the binding is created.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.VcRemindMmdiscussionBinding;
import com.ci123.pregnancy.view.VerticalImageSpan;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.widget.XViewController;

import java.util.List;

/**
 * ViewController,用于显示妈妈说
 */

public class MmDiscussionViewController extends XViewController<List<Discussion>> {
    /**
     * the position is passed on to MmDiscussionActivity to determine the item to show.
     */
    private int position;

    public MmDiscussionViewController(Context context, int position) {
        super(context);
        this.position = position;
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // The placeholder "@" after the space sits at index label length + 1. The span covers just
        // that character, so the arrow replaces it.
        SpannableString spanString = new SpannableString(getContext().getString(R.string.more_mm_say) + " @");
        Drawable d = getContext().getResources().getDrawable(R.drawable.ic_arrow_green);
        // Bounds are required, otherwise the image span has no size to draw.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        VerticalImageSpan span = new VerticalImageSpan(d);
        spanString.setSpan(span, getContext().getString(R.string.more_mm_say).length() + 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((VcRemindMmdiscussionBinding) binding).moreTxt.setText(spanString);
        ((VcRemindMmdiscussionBinding) binding).moreTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_MamaTopic_More, null);
                Intent intent = new Intent(view.getContext(), MmDiscussionActivity.class);
                // Uses the same "position" extra key as KnowledgeMixMmTaleViewController when it
                // starts this activity.
                intent.putExtra("position", position);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected int dataId() {
        return 29;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_mmdiscussion;
    }
}
