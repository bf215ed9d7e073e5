/*
 * Four text fields with plain getters and setters and no logic; each stays null until set.
 */
package com.ci123.pregnancy.bean;

/**
 * A forum user's public profile.
 */
public class UserInfo {
    private String nickname;
    private String avatar;
    private String city;
    /**
     * The age comes as ready-made text, not a number, so this class does no age arithmetic and
     * callers show it as given.
     */
    private String age_str;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAge_str() {
        return age_str;
    }

    public void setAge_str(String age_str) {
        this.age_str = age_str;
    }

}
