/*
 * A home-screen pop-up that shows an image loaded with Glide. On tap it either downloads a file or
 * opens a link, depending on the tag passed to loadData. onCreate inflates the layout and binds
 * its views, so loadData must follow creation. The close button and the outer area both only
 * dismiss the dialog.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.webview.DownloaderTask;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.helper.GlideApp;

public class DialogOfHome extends Dialog {
    private Context context;
    @BindView(R.id.iv_from_internet)
    ImageView iv_from_internet;
    @OnClick (R.id.close)
    @Optional
    public void close()
    {
        dismiss();
    }
    @OnClick (R.id.outer)
    @Optional
    public void closeOuter()
    {
        dismiss();
    }


    //此活动点击内容包含导流和下载
    private String tag;
    /**
     * 任务的标签(导流)
     */
    public static final String LOAD = "0";
    /**
     * 任务的标签(下载的)
     */
    public static final String UPDATE = "1";
    private String detailUrl;

    @OnClick (R.id.click)
    @Optional
    public void click()
    {
        UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_PopUp, null);
        // tag must be set by loadData before a tap, since it is dereferenced here. Only the exact
        // UPDATE value downloads; any other value, LOAD included, takes the link path.
        if (tag.equals(UPDATE)) {
            DownloaderTask downloaderTask = new DownloaderTask(context);
            // Hands the URL to DownloaderTask and dismisses without waiting for the download.
            downloaderTask.execute(new String[]{detailUrl});
            dismiss();
        } else {
            // Network URLs open in the full-screen in-app web page. Other URIs go to an
            // ACTION_VIEW intent, where a missing handler is caught and printed.
            if (URLUtil.isNetworkUrl(detailUrl)) {
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(getContext());
                xWebEntity.setUrl(detailUrl);
                xWebEntity.setFullScreen(true);
                XWebViewActivity.startActivity(xWebEntity);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(detailUrl));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }


    /**
     * 构造方法
     *
     * @param context
     */
    public DialogOfHome(Context context)
    {
        this(context, R.style.Style_Suggestion_Dialog);
    }
    /**
     * 默认构造方法
     *
     * @param context
     * @param themeResId
     */
    public DialogOfHome(Context context, int themeResId)
    {
        super (context, R.style.Style_Suggestion_Dialog);
        this.context = context;
    }
    /**
     * 默认构造方法
     *
     * @param context
     * @param cancelable
     * @param cancelListener
     */
    protected DialogOfHome(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        // Uses the given cancel settings with the platform's default dialog theme.
        super (context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_business);
        ButterKnife.bind(this);

    }

    /**
     * Starts an asynchronous, center-cropped image load with no fade into the bound view, then
     * stores the link and tag that click reads.
     */
    public void loadData(String imgURL, String msg, String detailUrl, String tag) {
        GlideApp.with(context)
                .load(imgURL)
                .dontAnimate()
                .centerCrop()
                .into(iv_from_internet);
        this.detailUrl = detailUrl;
        this.tag = tag;
    }
}
