/*
 * Wraps one Water record for the home customization section.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.vo.remind.Water;

public class CustomizeWaterBean  {
    public Water water;
}
