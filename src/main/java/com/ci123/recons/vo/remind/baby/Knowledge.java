/*
 * Knowledge article with ids, category, author, link, tags and pictures; the related and case
 * article lists stay untyped Objects.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.List;

public class Knowledge {

    public String id;
    public String title;
    public String category_id;
    public String category_name;
    public String author;
    public String url;
    public List<String> tags;
    public List<KnowledgePic> pic;
    public List<Object> relate_article;
    public List<Object> case_article;

    public static class KnowledgePic {
        public String url;
    }
}
