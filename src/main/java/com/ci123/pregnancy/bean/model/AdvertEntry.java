/*
 * Carries one advertisement record as string fields with getters and setters and no behaviour
 * beyond toString. Every value, including start, end, sort and flags such as state and is_ads, is
 * held as raw text. Nothing here parses or validates them, so callers must convert as needed.
 * Because the class is Serializable, instances can travel through Java serialization, for example
 * as Intent or Bundle extras.
 */
package com.ci123.pregnancy.bean.model;

import java.io.Serializable;

/**
 * 广告实体
 */
public class AdvertEntry implements Serializable {

    /**
     * Unset fields stay null. No serialVersionUID is declared, so the JVM derives one from the
     * class shape, and adding or removing a field makes previously serialized forms unreadable.
     */
    private String type;
    /**
     * link, link_ios and link_android are stored side by side; nothing in this class chooses
     * between them.
     */
    private String link_ios;
    private String end;
    private String img;
    private String link;
    /**
     * start and end are kept as given, with no date parsing or ordering check between them.
     */
    private String start;
    private String city;
    private String link_android;
    private String brand;
    private String prepare_id;
    private String id;
    private String state;
    private String title;
    private String sort;
    private String zone_id;
    private String yun;
    private String is_ads;
    private String ads_id;

    /**
     * visit_link and click_link are set and read like the other fields but do not appear in
     * toString.
     */
    private String visit_link;
    private String click_link;

    public String getClick_link() {
        return click_link;
    }

    public void setClick_link(String click_link) {
        this.click_link = click_link;
    }

    public String getVisit_link() {
        return visit_link;
    }

    public void setVisit_link(String visit_link) {
        this.visit_link = visit_link;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getLink_ios() {
        return link_ios;
    }

    public void setLink_ios(String link_ios) {
        this.link_ios = link_ios;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getYun() {
        return yun;
    }

    public void setYun(String yun) {
        this.yun = yun;
    }

    public String getIs_ads() {
        return is_ads;
    }

    public void setIs_ads(String is_ads) {
        this.is_ads = is_ads;
    }

    public String getAds_id() {
        return ads_id;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    /**
     * Quotes every printed value, so an unset field shows as field='null'. The fields are printed
     * in declaration order, without visit_link and click_link.
     */
    @Override
    public String toString() {
        return "AdvertEntry{" +
                "type='" + type + '\'' +
                ", link_ios='" + link_ios + '\'' +
                ", end='" + end + '\'' +
                ", img='" + img + '\'' +
                ", link='" + link + '\'' +
                ", start='" + start + '\'' +
                ", city='" + city + '\'' +
                ", link_android='" + link_android + '\'' +
                ", brand='" + brand + '\'' +
                ", prepare_id='" + prepare_id + '\'' +
                ", id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", sort='" + sort + '\'' +
                ", zone_id='" + zone_id + '\'' +
                ", yun='" + yun + '\'' +
                ", is_ads='" + is_ads + '\'' +
                ", ads_id='" + ads_id + '\'' +
                '}';
    }
}
