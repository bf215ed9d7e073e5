/*
 * Holds a hospital's id and name, plus province and city codes with their names. Every field
 * defaults to an empty string, and only the two name fields use JSON keys that differ from the
 * field names.
 */
package com.ci123.recons.vo.user.local;

import com.google.gson.annotations.SerializedName;

public class HospitalInfo {

    public String id = "";
    public String name = "";
    public String province = "";
    public String city = "";
    @SerializedName("provinceName")
    public String province_name  = "";
    @SerializedName("cityName")
    public String city_name = "";

    /**
     * Lists every field in declaration order, quoting each string value.
     */
    @Override
    public String toString() {
        return "HospitalInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_name='" + city_name + '\'' +
                '}';
    }
}
