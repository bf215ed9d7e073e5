/*
 * Holds baby or pregnancy details under Gson keys that differ from the field names, for example
 * pregdate maps to date_preg. Most text fields default to empty strings, so they stay non-null
 * when their key is missing. transToPB copies a subset into a PBBabyInfo, turning the menstrual
 * cycle and phase strings into numbers and leaving out date_preg, date_birth and date_period.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

/*
     宝宝信息
*/

public class BabyInfo {

    @SerializedName("id")
    public String id ="";
    @SerializedName("date")
    public String date ="";
    @SerializedName("pregdate")
    public String date_preg ="";
    @SerializedName("birth")
    public String date_birth ="";
    @SerializedName("menstruation")
    public String date_period ="";
    @SerializedName("name")
    public String name ="";
    @SerializedName("status")
    public int status = -1;
    /**
     * Unlike the other text fields, age_str has no default, so it stays null when the viewDate key
     * is absent.
     */
    @SerializedName("viewDate")
    public String age_str;
    @SerializedName("avatar")
    public String pic ="";
    @SerializedName("gender")
    public int gender;

    @SerializedName("menstrualCycle")
    public String  cycle = "";
    @SerializedName("menstrualPhase")
    public String phase = "";


    @Override
    public String toString() {
        return "BabyInfo{" +
                "id='" + id + '\'' +
                ", date='" + date + '\'' +
                ", date_preg='" + date_preg + '\'' +
                ", date_birth='" + date_birth + '\'' +
                ", date_period='" + date_period + '\'' +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", age_str='" + age_str + '\'' +
                ", pic='" + pic + '\'' +
                ", gender=" + gender +
                ", cycle='" + cycle + '\'' +
                ", phase='" + phase + '\'' +
                '}';
    }

    /**
     * Builds a new PBBabyInfo on each call; cycle and phase go through NumberUtils.stringToNumber,
     * while the other copied fields are assigned as they are.
     */
    public PBBabyInfo transToPB(){

        PBBabyInfo pbBabyInfo = new PBBabyInfo();

        pbBabyInfo.avatar = pic;
        pbBabyInfo.menstrualCycle = NumberUtils.stringToNumber(cycle);
        pbBabyInfo.id = id;
        pbBabyInfo.menstrualPhase = NumberUtils.stringToNumber(phase);
        pbBabyInfo.name = name;
        pbBabyInfo.status = status;
        pbBabyInfo.gender = gender;
        pbBabyInfo.date = date;
        pbBabyInfo.viewDate = age_str;

        return pbBabyInfo;

    }

}
