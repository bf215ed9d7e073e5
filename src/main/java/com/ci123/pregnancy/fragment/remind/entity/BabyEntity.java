package com.ci123.pregnancy.fragment.remind.entity;

/**
 * The baby section of the remind home page.
 */
public class BabyEntity extends Entity {
}
