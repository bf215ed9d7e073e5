/*
 * Describes one titled group of hospital tags, with sub and extra entries each kept as a list of
 * string-to-string maps. HospitalTag holds a list of these as its normal group. The class is
 * Serializable so it travels with that parent, and toString prints every field.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class HospitalTag_Normal implements Serializable{
    private String title;
    private List<HashMap<String ,String >> sub;
    private List<HashMap<String ,String >> extra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HashMap<String, String>> getSub() {
        return sub;
    }

    public void setSub(List<HashMap<String, String>> sub) {
        this.sub = sub;
    }

    public List<HashMap<String, String>> getExtra() {
        return extra;
    }

    public void setExtra(List<HashMap<String, String>> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "HospitalTag_Normal{" +
                "title='" + title + '\'' +
                ", sub=" + sub +
                ", extra=" + extra +
                '}';
    }
}
