/*
 * Second-screen payload: height and weight description holders, a knowledge link and article list,
 * mother topics and a paid question entry.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.vo.remind.notice.PayQuestion;

import java.util.List;

public class BabySecondScreenData {

    public BabyHeight height;//身高
    public BabyWeight weight;//体重
    public String articleUrl;//宝宝知识
    public List<KnowledgeEntity> articleList;
    public List<Discussion> mamaTopic;//妈妈话题圈
    public PayQuestion question;//你问我答

}
