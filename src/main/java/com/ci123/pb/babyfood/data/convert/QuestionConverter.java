/*
 * Builds a question adapter from only the first dynamic-list element, or returns null if that
 * element isn't a PayQuestionItem.
 */
package com.ci123.pb.babyfood.data.convert;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.data.ItemQuestion;
import com.ci123.pb.babyfood.ui.adapter.CMSQuestionAdapter;
import com.ci123.recons.vo.remind.PayQuestionItem;

public class QuestionConverter extends BaseConverter {
    @Override
    protected DelegateAdapter.Adapter convertBody(Api_CMS_BodyData module) {
        // Reading element 0 directly depends on convertModule having already checked that the list
        // is non-empty.
        if (!(module.dynamicList.get(0) instanceof PayQuestionItem)) return null;
        return new CMSQuestionAdapter(ItemQuestion.deserialize(module.dynamicList.get(0)));
    }

}
