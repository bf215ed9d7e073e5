/*
 * Header list item. Its style field is a HeaderStyle, not the Api_CMS_HeaderStyle carried by the
 * API model.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.pb.babyfood.style.HeaderStyle;

public class ItemHeader extends ItemBase {
    public String title;
    public HeaderStyle style;
    public String subTitle;
    public String link;

    public ItemHeader() {
        super(HEADER);
    }
}
