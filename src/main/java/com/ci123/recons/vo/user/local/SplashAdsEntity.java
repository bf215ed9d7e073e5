/*
 * Room entity in the ads_entity table holding one splash ad's display window, size, links, media
 * and report URLs, plus a local file path and length. Several fields carry both a Gson key and a
 * Room column name, so the JSON keys and the columns share the same snake_case names. Room does
 * not store the future list. equals and hashCode compare the same fifteen fields and leave out
 * length and future, so two entries that differ only in those count as equal.
 */
package com.ci123.recons.vo.user.local;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 *     开屏广告
 **/
@Entity(tableName = "ads_entity")
public class SplashAdsEntity {

    @PrimaryKey
    public int id;
    @SerializedName("ads_id")
    @ColumnInfo(name = "ads_id")
    public String adsId;
    public String last;
    public String start;//开始展示的时间
    public String end;//结束展示的时间
    public String width;//图片宽度
    public String height;
    public String link;//跳转地址
    @SerializedName("link_android")
    @ColumnInfo(name = "link_android")
    public String linkAndroid;
    public String type;//广告类型
    @SerializedName("media_url")
    @ColumnInfo(name = "media_url")
    public String mediaUrl;//媒体文件的地址
    public int isMzAd;
    @SerializedName("click_url")
    @ColumnInfo(name = "click_url")
    public String clickUrl;//点击上报地址
    @SerializedName("visit_url")
    @ColumnInfo(name = "visit_url")
    public String visitUrl;//展示上报地址

    public String path;
    public long length;//文件的大小

    /**
     * Room does not persist this list, but Gson can still fill it from JSON.
     */
    @Ignore
    public List<SplashAdsEntity> future;


    /**
     * Checks the two int fields first, then each String field with Objects.equals, which treats
     * two nulls as equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof SplashAdsEntity)) return false;
        SplashAdsEntity that = (SplashAdsEntity) o;

        if (id != that.id){
            return false;
        }
        if (isMzAd != that.isMzAd){
            return false;
        }


        if (!Objects.equals(adsId, that.adsId)){
            return false;
        }
        if (!Objects.equals(last, that.last))
            return false;
        if (!Objects.equals(start, that.start)){
            return false;
        }

        if (!Objects.equals(end, that.end)){
            return false;
        }


        if (!Objects.equals(width, that.width)){
            return false;
        }

        if (!Objects.equals(height, that.height)){
            return false;
        }

        if (!Objects.equals(link, that.link)){
            return false;
        }

        if (!Objects.equals(linkAndroid, that.linkAndroid)){
            return false;
        }

        if (!Objects.equals(type, that.type)){
            return false;
        }

        if (!Objects.equals(mediaUrl, that.mediaUrl)){
            return false;
        }

        if (!Objects.equals(clickUrl, that.clickUrl)){
            return false;
        }

        if (!Objects.equals(visitUrl, that.visitUrl)){
            return false;
        }

        return  Objects.equals(path, that.path);
    }

    /**
     * Hashes exactly the fields equals compares, so equal entries always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, adsId, last, start, end, width, height, link, linkAndroid, type, mediaUrl, isMzAd, clickUrl, visitUrl, path);
    }
}
