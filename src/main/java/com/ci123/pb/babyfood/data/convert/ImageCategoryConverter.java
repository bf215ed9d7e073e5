/*
 * Converts an image-category module body into one adapter that lists every dynamic-list element as
 * an ItemImageCategory, in the same order.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.data.FoodHomeResponse;
import com.ci123.pb.babyfood.data.ItemImageCategory;
import com.ci123.pb.babyfood.ui.adapter.CMSImageCategoryAdapter;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageCategoryConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        CMSImageCategoryAdapter adapter = null;
        if (module != null && !ListUtils.isEmpty(module.dynamicList)) {
            // The whole list is treated as icons when its first element is an IconItem. Any other
            // first element gives null, which BaseConverter drops. The list is presized to the
            // element count.
            if (module.dynamicList.get(0) instanceof FoodHomeResponse.IconItem) {
                List<ItemImageCategory> list = new ArrayList<>(ListUtils.size(module.dynamicList));
                for (JsonSerializable od : module.dynamicList) {
                    list.add(ItemImageCategory.deserialize(od));
                }
                adapter = new CMSImageCategoryAdapter(list);
            }
        }
        return adapter;
    }
}
