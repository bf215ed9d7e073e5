/*
 * Describes a knowledge category for display. getAll builds one tag per entry of the tab2_arr
 * string array. Every tag gets the same drawable and an empty sub-title. Each tag's catid is its
 * index in that array, which is the value Article.getArticlesByCatid expects.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;
import com.ci123.pregnancy.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A knowledge category: its article catid, icon, title and sub-title.
 */
public class ArticleTag {
    private int catid;
    /**
     * Drawable resource id shown as the category's icon.
     */
    private int resId;
    private String title;
    private String subTitle;

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * One tag per article category, in catid order; the titles are the category names of tab2_arr.
     */
    public static List<ArticleTag> getAll(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.tab2_arr);
        List<ArticleTag> tags = new ArrayList<ArticleTag>();
        // The array index becomes the catid: three names give catids 0, 1 and 2, and an empty
        // array gives an empty list.
        for (int i = 0; i < titles.length; i++) {
            ArticleTag tag = new ArticleTag();
            tag.setCatid(i);
            tag.setResId(R.drawable.icon_article_tag);
            tag.setTitle(titles[i]);
            tag.setSubTitle("");
            tags.add(tag);
        }
        return tags;
    }

}
