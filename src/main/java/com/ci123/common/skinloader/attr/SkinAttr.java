package com.ci123.common.skinloader.attr;

import android.view.View;

/**
 * One skinnable attribute of a view (e.g. a RadioButton's top drawable): the attribute name and the
 * resource it refers to (id, entry name, type name such as "drawable" or "color"). apply() sets
 * the current skin's version of that resource on the view.
 */
public abstract class SkinAttr {
    public String attrName;
    /**
     * attrValueRefId is the app's id; a skin package is matched by entry and type name, because
     * ids differ between packages.
     */
    public int attrValueRefId;
    public String attrValueRefName;
    public String attrValueTypeName;

    public abstract void apply(View view);

    @Override
    public String toString() {
        return "SkinAttr [attrName=" + attrName + ", attrValueRefId=" + attrValueRefId + ", attrValueRefName="
                + attrValueRefName + ", attrValueTypeName=" + attrValueTypeName + "]";
    }
}
