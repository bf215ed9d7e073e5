/*
 * Turns a module body into one ask-question adapter built from only the first element of the
 * body's dynamic list, and returns null when the body or list is missing or empty, a result that
 * BaseConverter then leaves out.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.data.ItemAskQuestion;
import com.ci123.pb.babyfood.ui.adapter.CMSAskQuestionAdapter;
import com.ci123.recons.util.ListUtils;

public class AskQuestionConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        CMSAskQuestionAdapter adapter = null;
        if(module != null && !ListUtils.isEmpty(module.dynamicList)){
            ItemAskQuestion question = ItemAskQuestion.deserialize(module.dynamicList.get(0));
            adapter = new CMSAskQuestionAdapter(question);
        }

        return adapter;
    }
}
