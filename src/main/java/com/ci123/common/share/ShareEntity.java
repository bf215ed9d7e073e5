/*
 * Serializable bean that carries one share request and its panel options, so it can travel as a
 * single extra; it holds no logic, only getters and setters over the fields below. Which kind of
 * share it is comes from the image and music flags and from whether the mini program fields are
 * set.
 */
package com.ci123.common.share;

import java.io.Serializable;

/**
 * What to share and which extra buttons the share panel shows. A share is a web page (title,
 * summary, targetUrl, imageUrl), a picture (image = true: imageUrl only), music (music = true:
 * musicUrl) or a WeChat mini program (miniId, path, miniType). id/type identify the shared content
 * for the statistics.
 */
public class ShareEntity implements Serializable {
    /**
     * Fixed explicitly so the serialized form does not depend on a version id computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and type are stored as given and are not read or checked anywhere in this class.
     */
    private String id;
    private int type;
    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;
    private String musicUrl;
    private String miniId;
    private String path;
    /**
     * Same meaning as the miniType argument of ShareHelper.shareToMiniProgram, which becomes
     * WXMiniProgramObject.miniprogramType.
     */
    private int miniType;
    /**
     * Both flags default to false, which means a web-page share; they are separate booleans, so a
     * reader has to choose which one to honour if both are set.
     */
    private boolean image;
    private boolean music;
    private boolean collect;
    private boolean showCollect;
    /**
     * Panel defaults: showPaste and showRefresh start true, while showCollect and showReport start
     * false, so a new entity shows only the paste and refresh buttons.
     */
    private boolean showPaste = true;
    private boolean showRefresh = true;
    private boolean showReport;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMiniType() {
        return miniType;
    }

    public void setMiniType(int miniType) {
        this.miniType = miniType;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isShowCollect() {
        return showCollect;
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public boolean isShowPaste() {
        return showPaste;
    }

    public void setShowPaste(boolean showPaste) {
        this.showPaste = showPaste;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }
}
