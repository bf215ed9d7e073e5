/*
 * Shows an update prompt with three actions. Tapping the image loaded with Glide starts a download
 * saved as release.apk and closes the dialog. The close icon and the outer area only dismiss it.
 * ButterKnife binds the views in onCreate, and loadData stores the download url and loads the
 * image.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.webview.DownloaderTask;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;

public class UpDateDialog extends Dialog {

    @BindView(R.id.iv_from_internet)
    ImageView iv_from_internet;
    private Context context;
    private String img_url;
    private String url;

    public UpDateDialog(Context context) {
        this(context, R.style.Style_Suggestion_Dialog);
    }

    public UpDateDialog(Context context, int theme) {
        super(context, R.style.Style_Suggestion_Dialog);
        this.context = context;
    }

    protected UpDateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);
    }


    /**
     * Must run after onCreate, because iv_from_internet is only bound there; the url kept here is
     * the one update later downloads.
     */
    public void loadData(String img_url, String url) {
        this.img_url = img_url;
        this.url = url;
        GlideApp.with(context).load(img_url).dontAnimate().centerCrop().into(iv_from_internet);
    }

    @Optional
    @OnClick(R.id.iv_from_internet)
    public void update() {
        // The dialog is dismissed right after the task is started, without waiting for the
        // download.
        DownloaderTask downloaderTask=new DownloaderTask(context);
        downloaderTask.execute(url,"release.apk");
        dismiss();
    }

    @Optional
    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @Optional
    @OnClick(R.id.rl_outer)
    public void closeOuter() {
        dismiss();
    }


}
