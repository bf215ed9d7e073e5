/*
 * Base for mappers that build one result from a single stored record, kept in a protected field
 * that may be null; each subclass implements transform.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;

/**
 * @Description: 将数据库中的表小工具实体转成逻辑实体，格式转换
 */

public abstract class BaseBeanMapper<T> implements ITransformer<T> {

    protected SmallToolEntity mSmallToolEntity;

    public BaseBeanMapper(SmallToolEntity entity) {
        this.mSmallToolEntity = entity;
    }

    @Override
    public abstract T transform();
}
