package com.ci123.pregnancy.fragment.remind.entity;

/**
 * A knowledge article card: click is the article link, moreclick the link of the whole knowledge list; image/url are the names of the same data in the newer API.
 */
public class KnowledgeEntity extends Entity {
    /**
     * id is a String, not a number, so compare ids with equals.
     */
    private String id;
    private String title;
    private String tag;
    private String click;
    private String moreclick;
    /**
     * imgPath and image, like click and url, are separate fields. Setting one does not fill the
     * other, so a reader has to check both.
     */
    private String imgPath;
    private String image;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getMoreclick() {
        return moreclick;
    }

    public void setMoreclick(String moreclick) {
        this.moreclick = moreclick;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
