/*
 * Module header values (title, optional subtitle and link) paired with a style from
 * Api_CMS_HeaderStyle.create. The two factories differ only in whether subtitle and link are set.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_HeaderData {
    public String title;
    public Api_CMS_HeaderStyle style;
    public String subtitle;
    public String link;

    /**
     * Leaves subtitle and link null. The two ints go to create unchanged, so ("x", 18, 20) gives a
     * top padding of 18 and a bottom padding of 20.
     */
    public static Api_CMS_HeaderData generate(String title, int titleMarginTop, int subTitleMarginTop) {
        Api_CMS_HeaderData headerData = new Api_CMS_HeaderData();
        Api_CMS_HeaderStyle headerStyle = Api_CMS_HeaderStyle.create(titleMarginTop, subTitleMarginTop);

        headerData.title = title;
        headerData.style = headerStyle;

        return headerData;
    }

    /**
     * Same margin handling as the short overload; subTitle and link are stored as given, including
     * an empty link.
     */
    public static Api_CMS_HeaderData generate(String title, String subTitle, String link, int titleMarginTop, int subTitleMarginTop) {
        Api_CMS_HeaderData headerData = new Api_CMS_HeaderData();
        Api_CMS_HeaderStyle headerStyle = Api_CMS_HeaderStyle.create(titleMarginTop, subTitleMarginTop);

        headerData.title = title;
        headerData.style = headerStyle;
        headerData.subtitle = subTitle;
        headerData.link = link;

        return headerData;
    }
}
