/*
 * Converts a text-category module body into one adapter that lists every element as an
 * ItemTextCategory. It accepts the same IconItem elements as the image-category converter and
 * differs only in its item and adapter types.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.data.FoodHomeResponse;
import com.ci123.pb.babyfood.data.ItemTextCategory;
import com.ci123.pb.babyfood.ui.adapter.CMSTextCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextCategoryConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        // Depends on convertModule's non-empty check before reading element 0.
        if (!(module.dynamicList.get(0) instanceof FoodHomeResponse.IconItem))
            return null;
        List<ItemTextCategory> list = new ArrayList<>(module.dynamicList.size());
        for (JsonSerializable js : module.dynamicList) {
            list.add(ItemTextCategory.deserialize(js));
        }
        return new CMSTextCategoryAdapter(list);
    }
}
