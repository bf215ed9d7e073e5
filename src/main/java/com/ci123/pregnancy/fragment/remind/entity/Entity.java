package com.ci123.pregnancy.fragment.remind.entity;

import java.io.Serializable;

/**
 * 实体基类
 */

public class Entity implements IEntity, Serializable {
}
