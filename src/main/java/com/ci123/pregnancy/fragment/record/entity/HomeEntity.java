/*
 * Holds the parsed sections of the menses record home page: one banner, one single notice, and
 * lists of tools, checks, notices, ads and knowledge cards, plus a question. Every value is set
 * and read through plain accessors with no checks or copies. Readers must test each value for null
 * before showing its section.
 */
package com.ci123.pregnancy.fragment.record.entity;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;
import com.ci123.pregnancy.fragment.remind.entity.NoticeEntity;
import com.ci123.pregnancy.fragment.remind.entity.UtilityEntity;
import com.ci123.recons.vo.remind.notice.PayQuestion;
import java.util.List;

/**
 * The sections of the menses record home page; a section the response lacks stays null (its view is hidden).
 */
public class HomeEntity {
    /**
     * Same type that MensesBannerView binds, so this single object drives the page head.
     */
    private MensesBannerEntity mensesBannerEntity;
    /**
     * A single NoticeEntity, kept apart from the noticeEntities list of the same type;
     * MensesNoticeView binds one NoticeEntity like this.
     */
    private NoticeEntity mensesNoticeEntity;
    private List<UtilityEntity> utilityEntities;
    /**
     * Same list type that MensesCheckView binds; it makes one row per element, in list order.
     */
    private List<MensesCheckEntity> mensesCheckEntities;
    private List<NoticeEntity> noticeEntities;
    private List<AdEntity> adEntities;
    private List<KnowledgeEntity> knowledgeEntities;
    private PayQuestion question;

    public MensesBannerEntity getMensesBannerEntity() {
        return mensesBannerEntity;
    }

    public void setMensesBannerEntity(MensesBannerEntity mensesBannerEntity) {
        this.mensesBannerEntity = mensesBannerEntity;
    }

    public NoticeEntity getMensesNoticeEntity() {
        return mensesNoticeEntity;
    }

    public void setMensesNoticeEntity(NoticeEntity mensesNoticeEntity) {
        this.mensesNoticeEntity = mensesNoticeEntity;
    }

    public List<UtilityEntity> getUtilityEntities() {
        return utilityEntities;
    }

    public void setUtilityEntities(List<UtilityEntity> utilityEntities) {
        this.utilityEntities = utilityEntities;
    }

    public List<MensesCheckEntity> getMensesCheckEntities() {
        return mensesCheckEntities;
    }

    public void setMensesCheckEntities(List<MensesCheckEntity> mensesCheckEntities) {
        this.mensesCheckEntities = mensesCheckEntities;
    }

    public List<NoticeEntity> getNoticeEntities() {
        return noticeEntities;
    }

    public void setNoticeEntities(List<NoticeEntity> noticeEntities) {
        this.noticeEntities = noticeEntities;
    }

    public List<AdEntity> getAdEntities() {
        return adEntities;
    }

    public void setAdEntities(List<AdEntity> adEntities) {
        this.adEntities = adEntities;
    }

    public List<KnowledgeEntity> getKnowledgeEntities() {
        return knowledgeEntities;
    }

    public void setKnowledgeEntities(List<KnowledgeEntity> knowledgeEntities) {
        this.knowledgeEntities = knowledgeEntities;
    }

    public PayQuestion getQuestion() {
        return question;
    }

    public void setQuestion(PayQuestion question) {
        this.question = question;
    }

}
