/*
 * Holds the measured weight points, five percentile reference curves, the axis start and scale,
 * and the flags that BabyWeightTabView reads and converts into canvas coordinates.
 */
package com.ci123.pregnancy.activity.weight.view;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;

import java.util.ArrayList;
import java.util.List;

public class BabyWeightDataSet
{
    public List<WeightPoint> line = new ArrayList<>();
    public List<WeightPoint> p3;
    public List<WeightPoint> p15;
    public List<WeightPoint> p50;
    public List<WeightPoint> p85;
    public List<WeightPoint> p97;
    public int start;
    public float end;
    public boolean hasTransed;
    public int scale;
    public boolean isPregnancy;
}
