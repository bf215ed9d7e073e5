package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.ci123.pregnancy.bean.Article;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.io.ArticleHandler;

/**
 * One knowledge article of the local database (extra "aid", opened from CiArticleList): its HTML page with the
 * chapters, shown in a WebView; opening it marks the article read.
 */
public class CiArticle extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);

        int aid = getIntent().getIntExtra("aid", 0);
        ArticleHandler handler = new ArticleHandler(this, aid);
        Article article = handler.parse();
        if (article != null) {
            setActionTitle(article.getTitle());
            webView.loadDataWithBaseURL(null, article.getHtmlContent(), "text/html", "utf-8", null);
            handler.updateReaded();
        }
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
