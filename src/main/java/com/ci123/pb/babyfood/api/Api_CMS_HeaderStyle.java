/*
 * Builds a header style with fixed text colours, sizes and side padding; only the vertical padding
 * comes from the caller.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_HeaderStyle {
    public Api_CMS_TextStyle titleStyle;
    public Api_CMS_TextStyle subtitleStyle;
    public Api_CMS_Padding padding;

    /**
     * titleMarginTop becomes padding.top and subTitleMarginTop becomes padding.bottom. The title
     * is size 24 and the subtitle 16, both #333333, with 15 on each side. Each call returns new
     * objects, so changing one header's style never alters another's.
     */
    public static Api_CMS_HeaderStyle create(int titleMarginTop, int subTitleMarginTop) {
        Api_CMS_TextStyle titleStyle = new Api_CMS_TextStyle();
        titleStyle.color = "#333333";
        titleStyle.fontSize = 24;

        Api_CMS_TextStyle subTitle = new Api_CMS_TextStyle();
        subTitle.color = "#333333";
        subTitle.fontSize = 16;

        Api_CMS_Padding padding = new Api_CMS_Padding();
        padding.left = 15;
        padding.right = 15;
        padding.top = titleMarginTop;
        padding.bottom = subTitleMarginTop;

        Api_CMS_HeaderStyle headerStyle = new Api_CMS_HeaderStyle();
        headerStyle.titleStyle = titleStyle;
        headerStyle.subtitleStyle = subTitle;
        headerStyle.padding = padding;

        return headerStyle;
    }
}
