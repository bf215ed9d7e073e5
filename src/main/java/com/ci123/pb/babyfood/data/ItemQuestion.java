/*
 * Question list item that wraps a PayQuestionItem after copying its expert fields into its doctor
 * fields.
 */
package com.ci123.pb.babyfood.data;

import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.recons.vo.remind.PayQuestionItem;

public class ItemQuestion extends ItemBase {
    public PayQuestionItem payQuestionItem;

    public ItemQuestion() {
        super(QUESTION);
    }

    /**
     * Mutates the PayQuestionItem it is given: six doctor fields are overwritten from their expert
     * counterparts, and that same instance is stored, so the caller's object changes too. Running
     * it twice on one item gives the same result. Returns null for null or any other type.
     */
    public static ItemQuestion deserialize(JsonSerializable jsonSerializable) {
        ItemQuestion itemQuestion = null;

        if (jsonSerializable instanceof PayQuestionItem) {
            PayQuestionItem payQuestionItem = (PayQuestionItem) jsonSerializable;
            itemQuestion = new ItemQuestion();

            // 使用 expertName 的内容填充 doctorName
            payQuestionItem.doctorName = payQuestionItem.expertName;
            payQuestionItem.doctorTitle = payQuestionItem.expertTitle;
            payQuestionItem.doctorId = payQuestionItem.expertId;
            payQuestionItem.doctorHospital = payQuestionItem.expertCorporation;
            payQuestionItem.doctorPrice = payQuestionItem.expertPrice;
            payQuestionItem.doctorAvatar = payQuestionItem.expertAvatar;
            itemQuestion.payQuestionItem = payQuestionItem;
        }

        return itemQuestion;
    }
}
