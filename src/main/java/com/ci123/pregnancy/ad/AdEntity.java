/*
 * Holds one ad's fields as a serializable bean. Gson can fill it: the SerializedName annotations
 * pick the JSON keys for a few fields, and the other fields match their own names. AllAd and
 * LocalAd instead fill it by hand through the setters. Equality and hashing look only at id, so
 * entities with the same id collapse into one entry in a set or as a map key. Two static factories
 * build fixed sample entities and lists of them.
 */
package com.ci123.pregnancy.ad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdEntity implements Serializable{
    private String id;
    private String title;
    private String link;
    private String type;
    private String start;
    private String end;
    /**
     * Unlike the other identifiers this is an int, so a key absent from the JSON leaves 0 rather
     * than null.
     */
    private int zone_id; //广告位id
    /**
     * Gson reads this from the JSON key adsId, not ads_id. AllAd's parser sets it through
     * setAds_id from its own ads_id key instead.
     */
    @SerializedName("adsId")
    private String ads_id; //广告id
    private String last;
    private String img;  //广告图片

    /**
     * Gson reads the two platform links from androidLink and iOSLink. The loaders here fill
     * link_android by hand from other keys.
     */
    @SerializedName("androidLink")
    private String link_android;
    @SerializedName("iOSLink")
    private String link_ios;

    private String sort;

    private String city;

    private String is_test;

    private String brand;

    private String content;

    private String state;

    private String prepare_id;

    private String yun;
    private String is_ads;   //是否是广告： 1，0，1：表示是。

    private String visit_link;

    private String click_link;

    /**
     * Starts at 0, so an entity built by hand or parsed without this key reads as 0. This matches
     * the fallback AllAd passes to optInt.
     */
    private int isMzAd = 0;

    /**
     * These annotations repeat the field names, so Gson reads the keys mm and mp unchanged, and
     * absent keys leave 0.
     */
    @SerializedName("mm")
    private int mm;

    @SerializedName("mp")
    private int mp;


    public int getMp() {
        return mp;
    }

    public void setMp(int mp) {
        this.mp = mp;
    }

    public int getMm() {
        return mm;
    }

    public void setMm(int mm) {
        this.mm = mm;
    }

    public String getVisit_link() {
        return visit_link;
    }

    public void setVisit_link(String visit_link) {
        this.visit_link = visit_link;
    }

    public String getClick_link() {
        return click_link;
    }

    public void setClick_link(String click_link) {
        this.click_link = click_link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLink_android() {
        return link_android;
    }

    public void setLink_android(String link_android) {
        this.link_android = link_android;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrepare_id() {
        return prepare_id;
    }

    public void setPrepare_id(String prepare_id) {
        this.prepare_id = prepare_id;
    }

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getZone_id() {
        return zone_id;
    }

    public void setZone_id(int zone_id) {
        this.zone_id = zone_id;
    }

    public String getYun() {
        return yun;
    }

    public void setYun(String yun) {
        this.yun = yun;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_test() {
        return is_test;
    }

    public void setIs_test(String is_test) {
        this.is_test = is_test;
    }

    public String getIs_ads() {
        return is_ads;
    }

    public void setIs_ads(String is_ads) {
        this.is_ads = is_ads;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink_ios() {
        return link_ios;
    }

    public void setLink_ios(String link_ios) {
        this.link_ios = link_ios;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAds_id() {
        return ads_id;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public int getIsMzAd() {
        return isMzAd;
    }

    public void setIsMzAd(int isMzAd) {
        this.isMzAd = isMzAd;
    }

    /**
     * Returns a new entity with fixed sample values. Every call yields the same id, so any two
     * results are equal under equals. Fields not set here, such as link, start or city, stay null.
     */
    public static AdEntity generateTestData(){
        AdEntity adEntity = new AdEntity();
        adEntity.id = "852";
        adEntity.ads_id = "852";
        adEntity.title = "";
        adEntity.img = "https://static.ad-provider.example/upload_new/images/common/20180112/eLVoxWB7Uvogh1uUyYQe8vm55gaG0ntY1eyIFwlg.png";
        adEntity.type = "img";
        adEntity.link_android = "https://app.ad-provider.example/ask/course/25";
        adEntity.content = "";
        adEntity.isMzAd = 0;
        adEntity.click_link = "";
        adEntity.visit_link = "";
        adEntity.mm = 0;
        adEntity.mp = 0;
        return adEntity;
    }

    /**
     * Two entities match when their ids match, ignoring every other field. Two entities whose ids
     * are both null also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdEntity)) return false;
        AdEntity adEntity = (AdEntity) o;
        return Objects.equals(getId(), adEntity.getId());
    }

    /**
     * Hashes only id so it agrees with equals. Changing id on an entity already stored in a
     * HashSet, or used as a HashMap key, leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Builds count separate sample entities, and a count of 0 or below gives an empty list.
     * Because they all share one id, putting a list of 3 into a HashSet leaves 1 element.
     */
    public static List<AdEntity> generateTestListData(int count){
        List<AdEntity> list = new ArrayList<>();
        for (int i = 0 ;i<count;i++){
            list.add(generateTestData());
        }
        return list;
    }
}
