/*
 * Holds one forum post as plain fields, with a getter and setter for each and no other logic.
 * Setters store what they are given without checks, so the String and list fields stay null and
 * the int fields stay 0 until set.
 */
package com.ci123.pregnancy.fragment.bbs;

import java.util.List;

/**
 * A forum post of a user's or an expert's post list; dated is the paging cursor.
 */
public class Post {
    private String id;
    private String title;
    private String content;
    /**
     * Stored as an int, while showdated holds separate display text; it is 0 until set.
     */
    private int dated;
    private String showdated;
    /**
     * Kept as a String, so any count arithmetic needs parsing first.
     */
    private String re_num;
    /**
     * An int, 0 until set.
     */
    private int pic;
    /**
     * Kept as a String, like the post id.
     */
    private String user_id;
    private String avatar;
    private String nickname;
    private String view_date;
    private String age_str;
    /**
     * The is_ fields are Strings, not booleans, so callers test their text.
     */
    private String is_own;
    private String is_identify;
    private String is_recommend;
    /**
     * tag_id and tag_name are stored separately, and nothing checks one against the other.
     */
    private String tag_id;
    private String tag_name;
    private String user_city;
    /**
     * Null until set; no empty list is created.
     */
    private List<String> images;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDated() {
        return dated;
    }

    public void setDated(int dated) {
        this.dated = dated;
    }

    public String getShowdated() {
        return showdated;
    }

    public void setShowdated(String showdated) {
        this.showdated = showdated;
    }

    public String getRe_num() {
        return re_num;
    }

    public void setRe_num(String re_num) {
        this.re_num = re_num;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getView_date() {
        return view_date;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
    }

    public String getAge_str() {
        return age_str;
    }

    public void setAge_str(String age_str) {
        this.age_str = age_str;
    }

    public String getIs_own() {
        return is_own;
    }

    public void setIs_own(String is_own) {
        this.is_own = is_own;
    }

    public String getIs_identify() {
        return is_identify;
    }

    public void setIs_identify(String is_identify) {
        this.is_identify = is_identify;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public List<String> getImages() {
        // Returns the same list object that was set, so changes made through it show in the post.
        return images;
    }

    public void setImages(List<String> images) {
        // Stores the caller's list itself, so later changes to that list are seen here.
        this.images = images;
    }

}
