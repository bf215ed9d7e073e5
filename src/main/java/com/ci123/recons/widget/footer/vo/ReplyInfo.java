/*
 * Mutable holder for the details of a reply target: post, user, top reply and reply being
 * answered, with position, type and tag name. Each of the eleven fields starts as an empty string,
 * so a getter returns "" rather than null unless a null is set or passed in. The accessors only
 * read and write the fields and check nothing.
 */
package com.ci123.recons.widget.footer.vo;

public class ReplyInfo {
    private String reply_id = "";
    private String top_user_id = "";
    private String position = "";
    private String type = "";
    private String to_user_id = "";
    private String top_reply_id = "";
    private String nickname = "";
    private String user_id = "";
    private String post_id = "";
    private String to_reply_id = "";
    private String tagname = "";

    /**
     * Leaves all eleven fields at "".
     */
    public ReplyInfo() {
    }

    /**
     * Sets ten fields. reply_id is not a parameter and stays "" until setReply_id is called. Every
     * parameter is a String and the order differs from the field order, so swapped arguments
     * compile silently. A null argument replaces that field's "" default with null.
     */
    public ReplyInfo(String position, String to_reply_id, String tagname, String post_id, String user_id, String type, String nickname, String to_user_id, String top_reply_id, String top_user_id) {
        this.position = position;
        this.to_reply_id = to_reply_id;
        this.tagname = tagname;
        this.post_id = post_id;
        this.user_id = user_id;
        this.type = type;
        this.nickname = nickname;
        this.to_user_id = to_user_id;
        this.top_reply_id = top_reply_id;
        this.top_user_id = top_user_id;
    }

    public String getReply_id() {
        return reply_id;
    }

    /**
     * Only this setter can give reply_id a value, since no constructor takes it.
     */
    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getTop_user_id() {
        return top_user_id;
    }

    public void setTop_user_id(String top_user_id) {
        this.top_user_id = top_user_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTop_reply_id() {
        return top_reply_id;
    }

    public void setTop_reply_id(String top_reply_id) {
        this.top_reply_id = top_reply_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getTo_reply_id() {
        return to_reply_id;
    }

    public void setTo_reply_id(String to_reply_id) {
        this.to_reply_id = to_reply_id;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }
}
