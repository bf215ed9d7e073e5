/*
 * Holds hospital tags in two groups: star entries as plain string-to-string maps and normal
 * entries as HospitalTag_Normal objects. It is Serializable, so a tag set can be passed or stored
 * whole, and toString prints both lists.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class HospitalTag implements Serializable{
    private List<HashMap<String,String>> stars;
    private List<HospitalTag_Normal> normal;

    public List<HashMap<String, String>> getStars() {
        return stars;
    }

    public void setStars(List<HashMap<String, String>> stars) {
        this.stars = stars;
    }

    public List<HospitalTag_Normal> getNormal() {
        return normal;
    }

    public void setNormal(List<HospitalTag_Normal> normal) {
        this.normal = normal;
    }

    @Override
    public String toString() {
        return "HospitalTag{" +
                "stars=" + stars +
                ", normal=" + normal +
                '}';
    }
}
