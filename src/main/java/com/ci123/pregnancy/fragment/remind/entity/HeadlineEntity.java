package com.ci123.pregnancy.fragment.remind.entity;

/**
 * The headline section of the remind home page.
 */
public class HeadlineEntity extends Entity {
}
