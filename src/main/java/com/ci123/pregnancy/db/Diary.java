package com.ci123.pregnancy.db;

/**
 * A locally kept diary entry: text, optional picture file path and the date it was written (yyyy-MM-dd).
 */
public class Diary {
    private String id;
    private String content;
    private String image;
    /**
     * Text in yyyy-MM-dd form, so entries that keep this format sort by date as plain strings.
     */
    private String date_created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

}
