/*
 * Holds the paid question block: course experts, questions and symptoms, their links, and
 * promotion text. It also keeps path, appId and wxaPage, which start as empty strings rather than
 * null. As a Serializable DisplayItem, it can be serialized and shown in a multi-type list.
 * Equality and hashing follow separate fields.
 */
package com.ci123.recons.vo.remind.notice;

import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.Expert;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.ci123.recons.vo.remind.baby.Symptom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PayQuestion implements Serializable, DisplayItem {

    public String path = "";

    public String appId = "";

    public String wxaPage = "";

    /**
     * 课程列表
     */
    public List<Expert> courseList;

    public List<PayQuestionItem> questions;

    public List<Symptom> symptom;

    /**
     *更多专家链接
     */
    public String doctorLink;

    /**
     * 是否是装饰节点
     */
    public boolean isAttached;

    public String doctorPromotion;

    /**
     * 更多问诊链接
     */
    public String courseLink;

    /**
     * 现在提问链接
     */
    public String questionLink;

    public String symptomLink;

    public String newPromotion;

    /**
     * Builds sample data from three generated experts and three generated question items, with
     * fixed links. symptom stays null and doctorPromotion stays empty.
     */
    public static PayQuestion generateTestData() {
        PayQuestion payQuestion = new PayQuestion();
        payQuestion.courseLink = "https://app.example/ask/list?curType=qa";
        payQuestion.questionLink = "https://app.example/ask/list?curType=qa";
        payQuestion.doctorLink = "https://app.example/ask/list?curType=expert";
        payQuestion.doctorPromotion = "";
        List<Expert> expertList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            expertList.add(Expert.generateExpert());
        }
        payQuestion.courseList = expertList;
        List<PayQuestionItem> payQuestionItemList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            payQuestionItemList.add(PayQuestionItem.generateTestData());
        }
        payQuestion.questions = payQuestionItemList;
        return payQuestion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayQuestion)) return false;
        PayQuestion that = (PayQuestion) o;
        // Equality compares only the three lists, through ListUtils.deepEquals. The links,
        // promotions and isAttached are ignored.
        return ListUtils.deepEquals(courseList, that.courseList) &&
                ListUtils.deepEquals(questions, that.questions) &&
                ListUtils.deepEquals(symptom, that.symptom);
    }

    @Override
    public int hashCode() {
        // The hash is computed from courseLink alone.
        return Objects.hash(courseLink);
    }
}
