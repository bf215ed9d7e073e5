/*
 * Holds a single description string for the baby's weight.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyWeight {

    public String desc;
}
