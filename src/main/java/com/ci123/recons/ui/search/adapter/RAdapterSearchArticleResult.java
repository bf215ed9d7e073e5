/*
 * Binds article search results into rows with an image, a category label and a highlighted title.
 * Tapping a row greys its title and opens the article URL in a full-screen web view. The context
 * comes from the owning fragment and is stored both here and in the library's `mContext`.
 */
package com.ci123.recons.ui.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ci123.common.flashy.ITextHighlight;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.search.ArticleSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RAdapterSearchArticleResult extends BaseQuickAdapter<ArticleSearch> implements ISetHighlightTextContent {

    private static final String HIGHLIGHT_COLOR = "#87cefa";
    private static final String TEXT_COLOR = "#404040";

    Context context;

    private String highlightTitleContent;
    @Override
    public void setHighlightTitleContent(String hightlightText) {
        this.highlightTitleContent = hightlightText;
    }

    public RAdapterSearchArticleResult(SearchArticleResultFragment fragment) {
        super(R.layout.recons_item_search_article, new ArrayList<>());
        // The fragment must already be attached, because `getContext` is read once here and used
        // for every later row.
        context = fragment.getContext();
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleSearch articleSearch) {

        GlideApp.with(context)
                .load(articleSearch.image)
                .placeholder(R.drawable.default_user_avatar)
                .dontAnimate()
                .into((ImageView)baseViewHolder.getView(R.id.img));

        baseViewHolder.setText(R.id.txt_categoryName, articleSearch.categoryName);

        TextView titleTv = baseViewHolder.convertView.findViewById(R.id.txt_title);
        // The title text is only set through `ITextHighlight`. A title view that lacks it gets no
        // text from this method.
        if (titleTv instanceof ITextHighlight) {
            ((ITextHighlight)titleTv).setHighlight(articleSearch.title, highlightTitleContent, TEXT_COLOR, HIGHLIGHT_COLOR);
        }

        // A new `KnowledgeClick` is created per bind, so the listener always carries the current
        // row's URL and title view.
        ViewClickHelper.durationDefault(baseViewHolder.convertView, new KnowledgeClick(String.valueOf(articleSearch.id),
                articleSearch.url, articleSearch.title, (TextView)baseViewHolder.convertView.findViewById(R.id.txt_title)));

    }


    /**
     * A click handler that holds one article's id, URL, title and the title view it changes when
     * tapped.
     */
    class KnowledgeClick implements View.OnClickListener {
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


            Map<String, String> map = new HashMap<>();
            map.put("knowledge_id", id);
            map.put("knowledge_title", title);

            // Turns the tapped title grey. A recycled row's title colour is not restored elsewhere
            // in this class.
            titleTv.setTextColor(Color.parseColor("#999999"));

            // Opens the article URL full screen, using the clicked view's context.
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

}
