/*
 * Drinking status with a detail list of WaterItem entries, the next volume, the amount drunk and
 * the total volume, advice, and title and description text.
 */
package com.ci123.recons.vo.remind;

import java.util.List;

public class Water {
    public List<WaterItem> detail;
    public int nextVolume;
    public String advice;
    public String time;
    public int drunk;
    public int volumeTotal;
    public String title;
    public String desc;
}
