/*
 * A plain holder of three text values with getters and setters. HealthAdapter shows the title and
 * description as text and hands the image to Glide.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

/**
 * One item of the health analysis: picture, title and description.
 */
public class HealthAnalysisItemData {
    /**
     * Passed as text straight to Glide's load call in HealthAdapter.
     */
    private String image;
    private String title;
    private String description;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
