/*
 * Holds account fields under Gson keys with empty-string defaults, and isPlus starts false. Room
 * ignores height and weight, so they are not stored when UserData embeds this class.
 */
package com.ci123.recons.vo.user.local;

import android.arch.persistence.room.Ignore;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String id ="";
    @SerializedName("iosId")
    public String ios_id ="";
    @SerializedName("bbsId")
    public String bbs_id = "";
    @SerializedName("nickname")
    public String nickname = "";
    @SerializedName("avatar")
    public String avatar = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("mycity")
    public String city = "";
    @SerializedName("mycityName")
    public String city_name = "";
    @Ignore
    public String height;
    @Ignore
    public String weight;
    @SerializedName("isPlus")
    public boolean isPlus = false;

}
