/*
 * List item for the ask-a-doctor prompt, built either from an Api_CMS_AskQuestion or as a fixed
 * sample.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.pb.babyfood.api.Api_CMS_AskQuestion;

public class ItemAskQuestion extends ItemBase {

    /**
     * 提问文字
     */
    public String question;

    /**
     * 按钮文字
     */
    public String navigatorText;

    /**
     * 提问跳转链接
     */
    public String link;

    public ItemAskQuestion() {
        // Fixes getType to ASK_QUESTION for every instance.
        super(ASK_QUESTION);
    }

    /**
     * Copies all three fields when the input is an Api_CMS_AskQuestion. For null or any other
     * type, instanceof is false and the method returns null, so callers must skip null results.
     */
    public static ItemAskQuestion deserialize(JsonSerializable jsonSerializable) {
        ItemAskQuestion itemAskQuestion = null;

        if (jsonSerializable instanceof Api_CMS_AskQuestion) {
            Api_CMS_AskQuestion askQuestion = (Api_CMS_AskQuestion) jsonSerializable;
            itemAskQuestion = new ItemAskQuestion();
            itemAskQuestion.question = askQuestion.question;
            itemAskQuestion.navigatorText = askQuestion.navigatorText;
            itemAskQuestion.link = askQuestion.link;
        }

        return itemAskQuestion;
    }

    /**
     * Sample with question and button text set and link left null. The question text contains a \n
     * line break.
     */
    public static ItemAskQuestion generateTestData() {
        ItemAskQuestion itemAskQuestion = new ItemAskQuestion();
        itemAskQuestion.navigatorText = "立即提问";
        itemAskQuestion.question = "宝宝挑食、食欲不振？\n快来问医生！三甲儿医，在线问诊！";

        return itemAskQuestion;
    }
}
