/*
 * Shows a dialog whose body is a WebView, with a progress bar, a text line, an image and a close
 * icon. onCreate inflates the layout, looks up the views and installs a WebViewClient that shows
 * the progress bar when a page starts and hides it when the page finishes. Callers load content
 * through loadUrl, optionally with a map of extra values, and set the text and image. Each setter
 * does nothing while its view is null, which covers calls made before onCreate and after the close
 * icon has released the views.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.utils.LaterUtils;

import java.util.Map;

public class SuggestionDialog extends Dialog {

    private WebView     mWebView = null;
    private ProgressBar pb_loading;
    private ImageView iv_delete;
    private ImageView   iv_image;
    private TextView tv_suggestion;

    public SuggestionDialog(Context context) {
        super(context);
    }

    public SuggestionDialog(Context context, int theme) {
        super(context, theme);
    }

    protected SuggestionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.dialog_suggestion);

        findViewID();

        // Pages render at a default font size of 15 unless their own styles set one.
        mWebView.getSettings().setDefaultFontSize(15);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setShowLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setShowLoading(false);
            }
        });
    }

    private void findViewID() {
        mWebView = (WebView) findViewById(R.id.wv_suggestion_content);
        pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        tv_suggestion = (TextView) findViewById(R.id.tv_suggestion);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        // Closing logs a tracking event, dismisses the dialog and then drops every view reference,
        // so later setter and loadUrl calls do nothing.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Drink_Close,null);
                dismiss();
                finilize();
            }
        });
    }

    private void finilize() {
        mWebView = null;
        pb_loading = null;
        iv_image=null;
        tv_suggestion=null;
        iv_delete=null;
    }

    private void setShowLoading(boolean tag){
        // views are released once the dialog is closed
        if (pb_loading == null)
            return;
        if (tag){
            pb_loading.setVisibility(View.VISIBLE);
        }else{
            pb_loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null url, or a WebView not yet created or already released, loads nothing and only hides
     * the progress bar.
     */
    public void loadUrl(String url){
        if (mWebView!=null && url!=null) {
            mWebView.loadUrl(url);
        }else {
            setShowLoading(false);
        }
    }
    public void setTv_suggestion(String str){
        if (tv_suggestion!=null)
            tv_suggestion.setText(str);
    }
    public void setIv_image(int res){
        if (iv_image!=null)
            iv_image.setImageResource(res);
    }

    /**
     * A null drawable leaves the current image in place.
     */
    public void setIv_image(Drawable drawable){
        if (iv_image!=null)
            if (drawable!=null)
                iv_image.setImageDrawable(drawable);
    }

    /**
     * A null or empty map loads url unchanged; otherwise the url passed on is whatever
     * LaterUtils.Map2URL builds from url and the map.
     */
    public void loadUrl(String url, Map<String, String> tos) {
        if (tos==null|| tos.size() == 0){
            loadUrl(url);
        }else {
            url=LaterUtils.Map2URL(url,tos);
            loadUrl(url);
        }
    }

}
