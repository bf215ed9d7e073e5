/*
 * Base for mappers that build one result from a list of stored records. transform replaces a null
 * list with an empty one, then hands off to the subclass's transformData.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBeanListMapper <T> implements ITransformer<T>{
    protected List<SmallToolEntity> mSmallToolEntities;

    public BaseBeanListMapper(List<SmallToolEntity> smallToolEntities) {
        this.mSmallToolEntities = smallToolEntities;
    }

    @Override
    public T transform() {
        // The replacement is stored in the field, so subclasses can iterate it without their own
        // null check.
        if (mSmallToolEntities == null) {
            mSmallToolEntities = new ArrayList<>();
        }
        return transformData();
    }

    /**
     * @Description 将成员变量mSmallToolEntities转换成 T 类型的数据
     * @return T
     */
    protected abstract T transformData();
}
