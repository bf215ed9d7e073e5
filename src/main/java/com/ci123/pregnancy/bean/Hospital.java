/*
 * Serializable holder of one hospital: its id, names, place and creation text, plus three lists.
 * The stars and table lists have the element types taken by HospitalStarAdapter and
 * MyHospitalTableAdapter. Each tip is a title/url map.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A hospital with its star ratings, table rows and linked tips (title/url maps).
 */
public class Hospital implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String city;
    private String province;
    private String created;
    /**
     * Stored as an int, unlike the string fields around it.
     */
    private int rownum;
    /**
     * The fields are declared as List, so serializing a Hospital works only if the list objects
     * actually stored are serializable, as ArrayList is.
     */
    private List<HashMap<String, String>> stars;
    /**
     * Table cells as a flat list of strings, row after row.
     */
    private List<String> table;
    private List<HashMap<String, String>> tips;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public List<HashMap<String, String>> getStars() {
        return stars;
    }

    public void setStars(List<HashMap<String, String>> stars) {
        this.stars = stars;
    }

    public List<String> getTable() {
        return table;
    }

    public void setTable(List<String> table) {
        this.table = table;
    }

    public List<HashMap<String, String>> getTips() {
        return tips;
    }

    public void setTips(List<HashMap<String, String>> tips) {
        this.tips = tips;
    }

}
