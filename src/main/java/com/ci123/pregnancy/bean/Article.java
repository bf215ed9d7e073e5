/*
 * Holds one article row: its ids, title, plain and HTML content, a read flag and an orderby value.
 * Its only behaviour is getArticlesByCatid, which creates an ArticleHandler for the given context
 * and returns the list that handler yields for the category.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;
import com.ci123.pregnancy.core.io.ArticleHandler;
import java.util.List;

/**
 * A knowledge article of the bundled knowledge database.
 */
public class Article {
    private int id;
    /**
     * Category key: ArticleTag.getAll gives each category its index in tab2_arr as catid.
     */
    private int catid;
    private String title;
    private String content;
    private String htmlContent;
    /**
     * Read flag; it starts false until set.
     */
    private boolean readed;
    private int orderby;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    /**
     * The articles of one category in their stored order (without content).
     */
    public static List<Article> getArticlesByCatid(Context context, int catid) {
        // A new handler is created on each call; nothing is cached in this class.
        return new ArticleHandler(context).getArticlesByCatId(catid);
    }

}
