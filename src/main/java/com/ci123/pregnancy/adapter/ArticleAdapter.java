/*
 * Array adapter that shows one article title per row from the given layout's R.id.title view, grey
 * for read articles and dark otherwise.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Article;

import java.util.List;

/**
 * The article list of a knowledge category: one title per row, read articles greyed.
 */
public class ArticleAdapter extends ArrayAdapter<Article> {

    /**
     * Kept so getView can inflate the same row layout that was passed to super.
     */
    private final int resource;

    public ArticleAdapter(Context context, int resource, List<Article> articles) {
        super(context, resource, articles);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent's layout params but not attached, since the list adds the
            // row itself.
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Article article = getItem(position);
        TextView title = convertView.findViewById(R.id.title);
        title.setText(article.getTitle());
        // Colour is set on every bind, so a recycled row does not keep the grey of a read article.
        title.setTextColor(article.isReaded() ? Color.parseColor("#ADADAD") : Color.parseColor("#333333"));
        return convertView;
    }
}
