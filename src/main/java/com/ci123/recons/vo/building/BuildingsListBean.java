/*
 * Groups a post, a reply, a ret string and a list of footer-widget Building items.
 */
package com.ci123.recons.vo.building;

import java.util.List;

public class BuildingsListBean {

    public Post post;
    public Reply reply;
    public String ret;
    /**
     * This list holds the widget footer Building type, not this package's Building.
     */
    public List<com.ci123.recons.widget.footer.vo.Building> data;

}
