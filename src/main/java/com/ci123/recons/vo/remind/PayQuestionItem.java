/*
 * Paid question record that carries the question text, the answer, doctor and expert details and
 * pricing, and serves as a list row through PBBabyRemindListType, DisplayItem and
 * JsonSerializable. Identity is the numeric id alone, because equals and hashCode ignore every
 * other field. A refreshed copy with a new answer or new counts therefore still matches the old
 * one. generateTestData builds one fixed sample instance.
 */
package com.ci123.recons.vo.remind;

import com.ci123.pb.babyfood.JsonSerializable;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindListType;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.io.Serializable;
import java.util.Objects;

/**
 * 付费提问队列
 */
public class PayQuestionItem extends PBBabyRemindListType implements Serializable, DisplayItem, JsonSerializable {

    public int id;
    public String content;
    public int modeType;

    /**
     * 1:语音回答,2:文字回答
     */
    public int questionType;
    /**
     * In the sample below, questionType 1 pairs with an audio url in answer and a length in
     * answerLength.
     */
    public String answer;
    public String answerTime;
    public int answerLength;
    public int listenerNum;
    public int viewNum;
    public String questionTime;
    public int doctorId;
    public String doctorName;
    public String doctorAvatar;
    public String doctorTitle;
    public String doctorHospital;
    public String doctorPrice;
    public int status;

    // 时间段内是否免费
    public boolean isFree;
    /**
     * freeStart and freeEnd are plain strings; nothing here parses them or checks them against
     * isFree.
     */
    public String freeStart;
    public String freeEnd;
    public int payType;
    public int payPrice;

    //专家
    public int expertId;
    public String expertName;
    public String expertCorporation;
    public String expertTitle;
    public int expertPlusPrice;
    public String expertPrice;
    public String expertAvatar;

    public String questionLink;

    /**
     * Returns a new instance with the same values on every call. Fields it does not set keep their
     * defaults, such as isFree false, expertId 0 and url null.
     */
    public static PayQuestionItem generateTestData() {
        PayQuestionItem item = new PayQuestionItem();
        item.id = 10036;
        item.content = "您好医生，我前几天有点少量出血，去医院看比超发现，胎盘下缘有个1.9×1.0的暗液区，胎儿也是臀位，脚朝下踢着，我目前快21周，医生给我打止血针和吃保胎药，回家静养，但我自己很担心，那个暗液区会好吗？会不会是胎儿自己脚踢的？不出血后就表示暗液区吸收了吗？谢谢医生。";
        item.modeType = 0;
        item.questionType = 1;
        item.answer = "https://media.example/prod/audio/201801/AD2018011609505398900774.mp3";
        item.answerTime = "1516067455";
        item.answerLength = 55;
        item.listenerNum = 1458;
        item.viewNum = 1078;
        item.questionTime = "2018-01-16 09:01:44";
        item.doctorId = 286;
        item.doctorName = "李晓明";
        item.doctorAvatar = "https://static.app.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png";
        item.doctorTitle = "副主任医师";
        item.doctorHospital = "北大人民医院妇产科医学博士";
        item.doctorPrice = "2500";
        item.status = 3;
        item.questionLink = "https://www.app.example/ask/qa/10036";
        return item;
    }


    /**
     * Uses instanceof, so a subclass instance with the same id equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayQuestionItem)) return false;
        PayQuestionItem that = (PayQuestionItem) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash over id alone matches equals, so the id alone decides membership in sets
        // and map keys.
        return Objects.hash(id);
    }

    public String url;

    /**
     * wxaPage and appId start as empty strings rather than null.
     */
    public String wxaPage = "";
    public String appId = "";
}
