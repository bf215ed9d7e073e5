/*
 * Holds the data for one entry of a post detail view as mutable fields with getters and setters
 * and no logic of its own. Strings stay null and ints stay 0 until a setter assigns them. The chat
 * array is kept apart from the rest as a transient JSONArray, and toString builds a one-line
 * summary of most of the other fields.
 */
package com.ci123.pregnancy.bean;

import org.json.JSONArray;

public class PostDetailData {

    private String id;
    private String post_id;
    private String avatar;
    private String nickname;
    private String user_id;
    /**
     * quote_user_id is an int while user_id is a String, so comparing the quoted user with the
     * poster needs a conversion on one side.
     */
    private int quote_user_id;
    /**
     * chatnum and floor default to 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int chatnum;
    private int floor;
    private String host;
    private String dated;
    private String view_date;
    private String content;
    private String quote_content;
    private String quote_nickname;
    private String city;
    private String quote_pic;
    private String pic;
    /**
     * width and height also default to 0; nothing here ties them to pic or checks them.
     */
    private int width;
    private int height;

    public JSONArray getChat() {
        return chat;
    }

    public void setChat(JSONArray chat) {
        this.chat = chat;
    }

    /**
     * Marked transient, so any serialization that honours the modifier skips this array and leaves
     * it null afterwards; it has to be set again through setChat after such a round trip.
     */
    private transient JSONArray chat;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public int getChatnum() {
        return chatnum;
    }

    public void setChatnum(int chatnum) {
        this.chatnum = chatnum;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getQuote_user_id() {
        return quote_user_id;
    }

    public void setQuote_user_id(int quote_user_id) {
        this.quote_user_id = quote_user_id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getView_date() {
        return view_date;
    }

    public void setView_date(String view_date) {
        this.view_date = view_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuote_content() {
        return quote_content;
    }

    public void setQuote_content(String quote_content) {
        this.quote_content = quote_content;
    }

    public String getQuote_nickname() {
        return quote_nickname;
    }

    public void setQuote_nickname(String quote_nickname) {
        this.quote_nickname = quote_nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQuote_pic() {
        return quote_pic;
    }

    public void setQuote_pic(String quote_pic) {
        this.quote_pic = quote_pic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * post_id, floor and chat are left out of the summary. The ints quote_user_id and chatnum are
     * printed inside quotes like strings, so an unset one shows as quote_user_id='0', while width
     * and height are printed bare.
     */
    @Override
    public String toString() {
        return "PostDetailData{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", user_id='" + user_id + '\'' +
                ", quote_user_id='" + quote_user_id + '\'' +
                ", chatnum='" + chatnum + '\'' +
                ", host='" + host + '\'' +
                ", dated='" + dated + '\'' +
                ", view_date='" + view_date + '\'' +
                ", content='" + content + '\'' +
                ", quote_content='" + quote_content + '\'' +
                ", quote_nickname='" + quote_nickname + '\'' +
                ", city='" + city + '\'' +
                ", quote_pic='" + quote_pic + '\'' +
                ", pic='" + pic + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
