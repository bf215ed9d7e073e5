/*
 * Serializable holder of one user share. Every field is a String except reply_quote, which is a
 * map of strings. The class has getters and setters and no behaviour.
 */
package com.ci123.pregnancy.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A user's share about a hospital; reply_quote holds the quoted reply (nickname/content) when there is one.
 */
public class HospitalShare implements Serializable {
    private String action_index_id;
    private String hospital_id;
    private String content;
    private String created;
    /**
     * Reply count kept as text; it is not parsed here.
     */
    private String replys;
    /**
     * day and view_date are separate strings, and neither is converted to a date here.
     */
    private String day;
    private String view_date;
    private String avatar;
    private String nickname;
    private String tag;
    /**
     * A HashMap of strings, so it serializes together with the rest of the share.
     */
    private HashMap<String, String> reply_quote;

    public String getAction_index_id() {
        return action_index_id;
    }

    public void setAction_index_id(String action_index_id) {
        this.action_index_id = action_index_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReplys() {
        return replys;
    }

    public void setReplys(String replys) {
        this.replys = replys;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getView_date() {
        return view_date;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public HashMap<String, String> getReply_quote() {
        return reply_quote;
    }

    public void setReply_quote(HashMap<String, String> reply_quote) {
        // The map is stored by reference; later changes to it show through this share.
        this.reply_quote = reply_quote;
    }

}
