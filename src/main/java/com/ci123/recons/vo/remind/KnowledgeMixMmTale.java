/*
 * Holds an article url together with a list of KnowledgeEntity items and a list of Discussion
 * entries.
 */
package com.ci123.recons.vo.remind;

import com.ci123.pregnancy.fragment.remind.entity.KnowledgeEntity;

import java.util.List;

/**
 * 妈妈故事数据网络bean
 */
public class KnowledgeMixMmTale {
    public String articleUrl;
    public List<KnowledgeEntity> knowledgeEntities;
    public List<Discussion> discussions;
}
