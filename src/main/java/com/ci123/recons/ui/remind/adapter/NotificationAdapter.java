/*
 * Renders notification text given as HTML and makes its links clickable. Each link is replaced
 * with an IURLSpan without underline whose click also tells the host fragment to mark everything
 * read. The host is optional; without it, link taps skip that call.
 */
package com.ci123.recons.ui.remind.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.IURLSpan;
import com.ci123.pregnancy.databinding.ItemNotificationBinding;
import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.ci123.recons.vo.remind.NotificationItem;

public class NotificationAdapter extends BaseRvAdapter<NotificationItem> {

    private NotificationFragment host;

    public void setHost(NotificationFragment host) {
        this.host = host;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_notification;
    }

    @Override
    public int layoutId() {
        return R.layout.item_notification;
    }

    @Override
    public int brId() {
        return 54;
    }

    @Override
    public void onBindViewHolder(BaseHolder<NotificationItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemNotificationBinding) {

            ItemNotificationBinding binding = (ItemNotificationBinding)holder.binding;
            // Without a movement method, the text view does not send taps to clickable spans.
            binding.contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

            // Wraps the parsed HTML in a SpannableString so its spans can be removed and replaced.
            SpannableString ss = new SpannableString(Html.fromHtml(getData().get(position).content));
            URLSpan[] urls = ss.getSpans(0, ss.length(), URLSpan.class);
            // Each link is swapped for an IURLSpan over the same character range, keeping its URL.
            for (URLSpan mURLSpan : urls) {
                String url = mURLSpan.getURL();
                IURLSpan iURLSpan = new IURLSpan(url);
                iURLSpan.setSpanClickListener(new IURLSpan.SpanClickListener() {
                    @Override
                    public void onClick(View widget) {
                        if (host != null) {
                            host.readAll();
                        }
                    }
                });
                iURLSpan.setUnderlineText(false);
                // Start and end are read before removing the span, because a removed span no
                // longer reports its position.
                int start = ss.getSpanStart(mURLSpan);
                int end = ss.getSpanEnd(mURLSpan);
                ss.removeSpan(mURLSpan);
                // Exclusive on both ends, so text added at the edges is not made part of the link.
                ss.setSpan(iURLSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.contentTxt.setText(ss);
        }
    }
}
