/*
 * Describes a pinned entry or ad in a post list. Identity is the id alone; equals and hashCode
 * ignore the ad fields and the link fields.
 */
package com.ci123.recons.vo.postslist;

import java.util.Objects;

public class PTop {
    public String id; //版块ID
    public String ads_id; //广告ID
    public String title; //版块标题
    public int isMzAd; //标记广告类型
    public String click_link;
    public String visit_link;
    public int mm;
    public int mp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PTop)) return false;
        PTop pTop = (PTop) o;
        // Dereferences this object's id, so it must be non-null; a null id on the other object
        // just yields false.
        return id.equals(pTop.id);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id);
    }
}
