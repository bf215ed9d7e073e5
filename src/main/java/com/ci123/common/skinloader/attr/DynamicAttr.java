/*
 * Pairs an attribute name with the resource id it should be skinned from.
 */
package com.ci123.common.skinloader.attr;

public class DynamicAttr {
    public String attrName;
    public int refResId;

    public DynamicAttr(String attrName, int refResId) {
        this.attrName = attrName;
        this.refResId = refResId;
    }

}
