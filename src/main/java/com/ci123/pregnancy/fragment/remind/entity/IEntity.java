package com.ci123.pregnancy.fragment.remind.entity;

/**
 * 实体接口
 */

public interface IEntity {

}
