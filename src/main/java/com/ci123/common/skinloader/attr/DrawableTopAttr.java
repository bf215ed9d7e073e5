/*
 * Applies a skinned drawable as the top compound drawable of a RadioButton, fetched from
 * SkinManager by attrValueRefId.
 */
package com.ci123.common.skinloader.attr;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RadioButton;

import com.ci123.common.skinloader.load.SkinManager;

public class DrawableTopAttr extends SkinAttr {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void apply(View view) {
        if (view instanceof RadioButton) {
            RadioButton rb = (RadioButton) view;
            // Only "drawable" values are applied, and views that are not RadioButtons are left
            // unchanged.
            if ("drawable".equals(attrValueTypeName)) {
                rb.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        SkinManager.getInstance().getDrawable(attrValueRefId), null, null);
            }
        }
    }
}
