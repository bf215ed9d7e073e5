/*
 * Response whose payload is a list of titled groups, each holding CaringToolsItem entries for a
 * tools grid. An item is either filled from server fields such as image, url and title, or built
 * locally from string and drawable resource ids through the second constructor. Items compare and
 * hash by their int id alone.
 */
package com.ci123.recons.vo.remind;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CaringToolsBean extends BaseBean<List<CaringToolsBean.CaringToolsData>> {
    public static class CaringToolsData {

        public String title;
        public List<CaringToolsItem> items;
    }

    public static class CaringToolsItem implements DisplayItem {

        public String image;
        public String url;
        /**
         * Starts as an empty string rather than null, so reading title needs no null check unless
         * the field is reassigned.
         */
        public String title = "";
        public String umengEvent;

        public int state;

        public int id;
        public String head;
        public int headId;
        public int headType;

        /**
         * Set by the resource constructor; items built with the no-argument constructor keep 0 in
         * both resource fields.
         */
        @StringRes
        public int resTxt;
        @DrawableRes
        public int resImg;

        public String badgeImage;

        /**
         * No-argument constructor, kept alongside the resource one so items can start empty and be
         * filled field by field, as generaList does.
         */
        public CaringToolsItem() {
        }

        /**
         * Builds a locally defined item from resource ids. The id is left at 0 and the title stays
         * the empty string.
         */
        public CaringToolsItem(@StringRes int resTxt, @DrawableRes int resImg, String url, String umengEvent,String badgeImage) {
            this.resTxt = resTxt;
            this.resImg = resImg;
            this.url = url;
            this.umengEvent = umengEvent;
            this.badgeImage = badgeImage;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CaringToolsItem)) return false;
            CaringToolsItem that = (CaringToolsItem) o;
            // Compares id only, so any two items that keep the default id 0 are equal and collapse
            // to one entry in a set. This includes items from the resource constructor or
            // generaList.
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        /**
         * Returns eight new sample items that share one title, image and url, all with id 0.
         */
        public static List<CaringToolsItem> generaList(){
            List<CaringToolsItem> itemList = new ArrayList<>();
            for (int i = 0; i < 8; i ++){
                CaringToolsItem item = new CaringToolsItem();
                item.title = "能不能吃";
                item.image = "https://static.example/upload_new/images/common/20171110/Z9E4rEXeX7raVY3G06hspSEVmJxyQbmfkmWABBon.png";
                item.url = "https://app.example/canieat/home";
                itemList.add(item);
            }
            return itemList;
        }

    }
}
