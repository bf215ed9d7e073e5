/*
 * Holds a single description string for the baby's height.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyHeight {
    public String desc;

}
