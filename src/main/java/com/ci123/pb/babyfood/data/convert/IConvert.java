/*
 * Contract for turning one CMS module and a Context into the ordered adapters that display it.
 */
package com.ci123.pb.babyfood.data.convert;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.api.Api_CMS_ModuleData;

import java.util.List;

public interface IConvert {
    List<DelegateAdapter.Adapter> convertModule(Api_CMS_ModuleData module, Context context);
}
