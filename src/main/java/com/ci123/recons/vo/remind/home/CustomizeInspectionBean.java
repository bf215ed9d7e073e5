/*
 * Wraps one Inspection as the prenatal part of home customization.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.remind.Inspection;

public class CustomizeInspectionBean {
    public Inspection prenatal;
}
