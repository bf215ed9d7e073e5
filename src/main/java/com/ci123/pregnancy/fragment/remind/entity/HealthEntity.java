package com.ci123.pregnancy.fragment.remind.entity;

/**
 * The health section of the remind home page.
 */
public class HealthEntity extends Entity {
}
