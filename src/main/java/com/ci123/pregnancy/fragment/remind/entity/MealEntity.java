package com.ci123.pregnancy.fragment.remind.entity;

/**
 * One meal suggestion of the remind home page.
 */
public class MealEntity extends Entity {
}
