/*
 * Builds a search adapter from only the first dynamic-list element when it is an Api_CMS_Search,
 * and returns null otherwise.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.api.Api_CMS_Search;
import com.ci123.pb.babyfood.data.ItemSearch;
import com.ci123.pb.babyfood.ui.adapter.CMSSearchAdapter;

public class SearchConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        // There is no empty check here, because convertModule calls this only with a non-empty
        // list.
        if (!(module.dynamicList.get(0) instanceof Api_CMS_Search)) return null;

        return new CMSSearchAdapter(ItemSearch.deserialize(module.dynamicList.get(0)));
    }

}
