/*
 * Link span with a switchable underline whose click routes its URL inside the app. A click first
 * notifies the optional listener. URLs with the custom scheme go out as a plain VIEW intent.
 * Otherwise the action query parameter picks post details, topic details or an external VIEW, and
 * any other value opens the in-app web view.
 */
package com.ci123.pregnancy.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;

@SuppressLint("ParcelCreator")
public class IURLSpan extends URLSpan {

    private SpanClickListener spanClickListener;
    private boolean underlineText = true;

    public void setSpanClickListener(SpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

    public IURLSpan(String url) {
        super(url);
    }

    public void setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super so this flag overrides the underline that URLSpan's own draw state
        // applies.
        ds.setUnderlineText(underlineText);
    }

    @Override
    public void onClick(View widget) {
        // The listener runs before navigation and cannot stop it; the URL is opened whether or not
        // one is set.
        if(spanClickListener != null){
            spanClickListener.onClick(widget);
        }
        Context mContext = widget.getContext();
        Uri mUri = Uri.parse(getURL());
        String scheme = mUri.getScheme();
        if ("ci123apps".equals(scheme)) {
            // Failures, such as no activity handling the URI, are only printed, and the method
            // returns without falling back to the web view.
            try {
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(mUri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // For example, a query of action=goto_postdetail&id=5 opens PostDetailActivity with the
        // string extra id set to 5; a missing id leaves that extra null.
        String action = mUri.getQueryParameter("action");
        String id;
        Intent intent;
        if ("goto_postdetail".equals(action)) {
            id = mUri.getQueryParameter("id");
            intent = new Intent(mContext,PostDetailActivity.class);
            intent.putExtra("id",id);
            mContext.startActivity(intent);
        }else if("goto_topicdetail".equals(action)){
            id = mUri.getQueryParameter("id");
            intent = new Intent(mContext, TopicDetailActivity.class);
            intent.putExtra("id",id);
            mContext.startActivity(intent);
        }else if("goto_out".equals(action)){
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(mUri);
            mContext.startActivity(intent);
        }else {
            XWebViewActivity.startActivity( mContext, getURL());
        }
    }

    public interface SpanClickListener{
        void onClick(View widget);
    }
}
