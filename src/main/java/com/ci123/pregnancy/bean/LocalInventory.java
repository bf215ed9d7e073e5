/*
 * Holds a checklist item's key, check state and title, plus the categories it belongs to. The
 * category list grows only through addCategory.
 */
package com.ci123.pregnancy.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A checklist item of the bundled goods list: state 1 = checked; the categories it belongs to.
 */
public class LocalInventory {
    private int key;
    private int state;
    private String title;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Created with the object, so getCategorys does not return null. The returned list is the live
     * one, and adding the same category twice stores it twice.
     */
    private List<Integer> categorys = new ArrayList<Integer>();

    public List<Integer> getCategorys() {
        return categorys;
    }

    public void addCategory(int category) {
        categorys.add(category);
    }

}
