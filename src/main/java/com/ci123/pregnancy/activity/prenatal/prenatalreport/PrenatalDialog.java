/*
 * Shows one ultrasound item in a themed dialog, with its name as the title and its HTML body in a
 * WebView that has JavaScript enabled; the close button dismisses it.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;

public class PrenatalDialog extends Dialog {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title)
    TextView title;
    private BUltrasoundNormEntity bUltrasoundNormEntity;

    @OnClick(R.id.close)
    @Optional
    public  void close() {
        dismiss();
    }
    public PrenatalDialog(Context context, int themeResId, BUltrasoundNormEntity bUltrasoundNormEntity) {
        super(context, themeResId);
        this.bUltrasoundNormEntity = bUltrasoundNormEntity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prenatal);
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        title.setText(bUltrasoundNormEntity.getName());
        //支持javascript
        webview.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, the item's HTML is loaded directly as UTF-8 text/html content.
        webview.loadDataWithBaseURL(null,bUltrasoundNormEntity.getHtml(),"text/html", "utf-8",null);
    }
}
