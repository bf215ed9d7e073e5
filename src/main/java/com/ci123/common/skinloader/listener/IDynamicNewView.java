/*
 * Lets callers register a view created at runtime together with its skinnable attributes.
 */
package com.ci123.common.skinloader.listener;

import android.view.View;

import com.ci123.common.skinloader.attr.DynamicAttr;

import java.util.List;

public interface IDynamicNewView {
    void dynamicAddView(View view, List<DynamicAttr> pDAttrs);
}
