/*
 * Value holder for a broadcast entry made of a url, a title, a wxaPage and an appId, with equality
 * and hashing over all four fields.
 */
package com.ci123.recons.vo.remind;

import java.util.Objects;

public class HomeBroadcast {
    public String url;
    public String title;
    /**
     * wxaPage and appId start as empty strings rather than null, so two entries that never set
     * them still compare equal.
     */
    public String wxaPage = "";
    public String appId = "";

    /**
     * Uses instanceof, so a subclass instance can equal a HomeBroadcast, and Objects.equals lets a
     * null field match only null.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }else if(!(o instanceof HomeBroadcast)){
            return false;
        }else{
            HomeBroadcast that = (HomeBroadcast) o;
            return Objects.equals(url, that.url)
                    && Objects.equals(title, that.title)
                    && Objects.equals(wxaPage, that.wxaPage)
                    && Objects.equals(appId, that.appId);
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(url, title, wxaPage, appId);
    }
}
