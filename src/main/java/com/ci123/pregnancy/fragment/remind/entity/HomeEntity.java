/*
 * Holds the data for every home-page section in one object: a headline, a health record and a baby
 * record as single entities, and ads, utilities, notices, meals and knowledge items as lists. Each
 * accessor is a plain get or set. Setters keep the exact list reference they are given, so a
 * caller that later changes that list also changes what this object returns. Any field that is
 * never set stays null.
 */
package com.ci123.pregnancy.fragment.remind.entity;

import com.ci123.pregnancy.ad.AdEntity;

import java.util.List;

/**
 * 首页数据列表
 */

public class HomeEntity {

    private HeadlineEntity headlineEntity;
    /**
     * AdBannerView takes a list of this element type, and it hides itself when the list is null or
     * empty.
     */
    private List<AdEntity> ad;
    private HealthEntity health;
    private List<UtilityEntity> utility;
    private BabyEntity baby;

    private List<NoticeEntity> notice;
    private List<MealEntity> meal;

    /**
     * KnowledgeView renders this list as rows, and it takes its more-link from the first entry
     * only.
     */
    private List<KnowledgeEntity> knowledge;


    public List<MealEntity> getMeal() {
        return meal;
    }

    public void setMeal(List<MealEntity> meal) {
        this.meal = meal;
    }

    public BabyEntity getBaby() {
        return baby;
    }

    public void setBaby(BabyEntity baby) {
        this.baby = baby;
    }

    public List<UtilityEntity> getUtility() {
        return utility;
    }

    public void setUtility(List<UtilityEntity> utility) {
        this.utility = utility;
    }

    public List<NoticeEntity> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeEntity> notice) {
        this.notice = notice;
    }

    public List<AdEntity> getAd() {
        return ad;
    }

    public void setAd(List<AdEntity> ad) {
        this.ad = ad;
    }

    public HealthEntity getHealth() {
        return health;
    }

    public void setHealth(HealthEntity health) {
        this.health = health;
    }

    public List<KnowledgeEntity> getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(List<KnowledgeEntity> knowledge) {
        this.knowledge = knowledge;
    }


    public HeadlineEntity getHeadlineEntity() {
        return headlineEntity;
    }

    public void setHeadlineEntity(HeadlineEntity headlineEntity) {
        this.headlineEntity = headlineEntity;
    }
}
