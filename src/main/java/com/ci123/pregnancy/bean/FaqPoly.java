/*
 * Pairs an FAQ question title with the string-resource id of its answer; Message builds a fixed
 * list of these and stores it inside FAQ messages.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;

public class FaqPoly implements Serializable {
    private String title;
    private int contentRsId;

    public FaqPoly(String title, int contentRsId) {
        this.title = title;
        this.contentRsId = contentRsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContentRsId() {
        return contentRsId;
    }

    public void setContentRsId(int contentRsId) {
        this.contentRsId = contentRsId;
    }
}
