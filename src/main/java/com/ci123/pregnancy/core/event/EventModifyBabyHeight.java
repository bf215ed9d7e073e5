/*
 * Height and weight values with their status strings, all stored as public text fields.
 */
package com.ci123.pregnancy.core.event;

/**
 * 修改宝宝身高 体重event
 */
public class EventModifyBabyHeight {
    public String height;
    public String heightStatus;
    public String weight;
    public String weightStatus;

}
