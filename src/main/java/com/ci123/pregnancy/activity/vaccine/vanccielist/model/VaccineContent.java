package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

import java.util.List;

/**
 * One section of a vaccine's description: a title and its paragraphs.
 */
public class VaccineContent {
    private String title;
    /**
     * Paragraphs in display order; null until set.
     */
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

}
