package com.ci123.pregnancy.activity.health.healthrecord;

/**
 * One statistic of the health check-in record: a title and its value text. Filled by Json2Object.
 */
public class ExerciseInfo {
    private String title;
    /**
     * The value is a String even when it is numeric.
     */
    private String content;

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

}
