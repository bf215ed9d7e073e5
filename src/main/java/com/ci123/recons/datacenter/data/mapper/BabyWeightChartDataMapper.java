/*
 * Builds the height and weight chart data for a baby from a list response. Each item becomes a
 * point on both lines, and its x is the week (type 1) or a quarter-year step after the first year.
 * Reference curves are then read into the same datasets from a girl or boy folder. The Y-axis
 * start and scale are derived from the combined range of the points and the reference curves'
 * outer bounds. The read calls must run before the bounds are taken from p3 and p97.
 */
package com.ci123.recons.datacenter.data.mapper;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightBean;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.util.BabyChartDataReadUtils;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;

public class BabyWeightChartDataMapper {
    public BabyHeightWeightRecordBean transform(BabyHeightWeightListResponse heightWeightListResponse, int type, int sex) {
        BabyWeightDataSet mWeightDataSet = new BabyWeightDataSet();
        BabyWeightDataSet mHeightDataSet = new BabyWeightDataSet();

        //(两张图X轴的 start和scale只与type有关)
        if (type == 1) {
            mHeightDataSet.start = 36;
            mHeightDataSet.scale = 4;

            mWeightDataSet.start = 1;
            mWeightDataSet.scale = 1;
        } else {
            mHeightDataSet.start = 84;
            mHeightDataSet.scale = 4;

            mWeightDataSet.start = 8;
            mWeightDataSet.scale = 1;
        }
        //recordBean
        BabyHeightWeightRecordBean heightWeightRecordBean = new BabyHeightWeightRecordBean();
        // Running extremes of the recorded points. With no items they keep these starting values,
        // so the Math.min and Math.max calls below fall back to the reference-curve bounds.
        float maxY = Float.MIN_VALUE;
        float minY = Float.MAX_VALUE;
        float maxYHeight = Float.MIN_VALUE;
        float minYHeight = Float.MAX_VALUE;

        if (ListUtils.isEmpty(heightWeightListResponse.data.items)) {
            heightWeightRecordBean.mHeightDataSet = mHeightDataSet;
            heightWeightRecordBean.mWeightDataSet = mWeightDataSet;
            heightWeightRecordBean.startHeight = 0;
            heightWeightRecordBean.startWeight = 0;
        } else {
            heightWeightRecordBean.mHeightDataSet = mHeightDataSet;
            heightWeightRecordBean.mWeightDataSet = mWeightDataSet;
            for (BabyHeightWeightBean weightBean : heightWeightListResponse.data.items) {
                WeightPoint weightPoint = new WeightPoint();
                // In week mode x is the week. Otherwise integer division turns months into steps:
                // month 12 gives 1, month 18 gives 3, and month 20 also gives 3.
                weightPoint.setX(type == 1 ? weightBean.week : ((weightBean.month - 12) / 3 + 1));
                weightPoint.setY(Float.valueOf(weightBean.weight));
                if (weightPoint.getY() > maxY) {
                    maxY = weightPoint.getY();
                }
                if (weightPoint.getY() < minY) {
                    minY = weightPoint.getY();
                }

                WeightPoint heightPoint = new WeightPoint();
                heightPoint.setX(type == 1 ? weightBean.week : ((weightBean.month - 12) / 3 + 1));
                heightPoint.setY(Float.valueOf(weightBean.height));

                // The current week (type 1) or the current month (otherwise) is marked selected on
                // both lines.
                if (type == 1) {
                    if (weightBean.currentWeek) {
                        weightPoint.setSelected(true);
                        heightPoint.setSelected(true);
                    }
                } else {
                    if (weightBean.currentMonth) {
                        weightPoint.setSelected(true);
                        heightPoint.setSelected(true);
                    }
                }

                if (heightPoint.getY() > maxYHeight) {
                    maxYHeight = heightPoint.getY();
                }
                if (heightPoint.getY() < minYHeight) {
                    minYHeight = heightPoint.getY();
                }

                heightWeightRecordBean.mHeightDataSet.line.add(heightPoint);
                heightWeightRecordBean.mWeightDataSet.line.add(weightPoint);
            }
        }
        //获取 阴影部分并赋值到data, 根据 阴影部分，最高最低 算出Y轴 scale 和 start
        String folder;
        // Sex 2 reads from "girl", and any other value reads from "boy".
        if (sex == 2) {
            folder = "girl";
        } else {
            folder = "boy";
        }
        if (type == 1) {
            BabyChartDataReadUtils.read(folder, "chart_height", mHeightDataSet);
            BabyChartDataReadUtils.read(folder, "chart_weight", mWeightDataSet);
        } else {
            BabyChartDataReadUtils.readOverOneYear(folder, "chart_height_over_one_year_old", mHeightDataSet);
            BabyChartDataReadUtils.readOverOneYear(folder, "chart_weight_over_one_year_old", mWeightDataSet);
        }

        // Needs the read calls to have left p3 and p97 non-empty. The lower bound is the first p3
        // point and the upper bound is the last p97 point.
        float shadowHeightMinY = heightWeightRecordBean.mHeightDataSet.p3.get(0).getY();
        float shadowHeightMaxY = heightWeightRecordBean.mHeightDataSet.p97.get(heightWeightRecordBean.mHeightDataSet.p97.size() - 1).getY();

        float shadowWeightMinY = heightWeightRecordBean.mWeightDataSet.p3.get(0).getY();
        float shadowWeightMaxY = heightWeightRecordBean.mWeightDataSet.p97.get(heightWeightRecordBean.mWeightDataSet.p97.size() - 1).getY();

        float mHeightMin = Math.min(shadowHeightMinY, minYHeight);
        float mHeightMax = Math.max(shadowHeightMaxY, maxYHeight);
        float mWeightMin = Math.min(shadowWeightMinY, minY);
        float mWeightMax = Math.max(shadowWeightMaxY, maxY);

        float mHeightScreenHeight = mHeightMax - mHeightMin;
        // Example: height spanning 45 to 110 gives a range of 65, which calculateScale turns into
        // 10. The start is then 45 - 10 = 35.
        int mHeightScale = calculateScale((int) mHeightScreenHeight, 10);
        // The start is kept at or above 0. For weight from 2.5 to 20, the scale is 5 and 2.5 - 5
        // is negative, so the start becomes 0.
        float mHeightStart = mHeightMin - mHeightScale > 0 ? mHeightMin - mHeightScale : 0;

        heightWeightRecordBean.mHeightDataSet.start = (int) mHeightStart;
        heightWeightRecordBean.mHeightDataSet.scale = mHeightScale;

        float mWeightScreenHeight = mWeightMax - mWeightMin;
        int mWeightScale = calculateScale((int) mWeightScreenHeight, 10);
        float mWeightStart = mWeightMin - mWeightScale > 0 ? mWeightMin - mWeightScale : 0;
        heightWeightRecordBean.mWeightDataSet.start = (int) mWeightStart;
        heightWeightRecordBean.mWeightDataSet.scale = mWeightScale;

        return heightWeightRecordBean;

    }

    /**
     * Splits the span into number - 2 steps and rounds the step size up to 1, 2, 5 or 10. From 10
     * upward it is floored to a power of ten. With number 10: dx 65 gives 8, so 10; dx 30 gives 3,
     * so 5; dx 5 gives 0, so 1; dx 900 gives 112, so 100.
     */
    private int calculateScale(int dx, int number) {
        int temp = dx / (number - 2);
        if (temp >= 10) {
            temp = (int) Math.pow(10, (int) Math.log10(temp));
        } else {
            if (temp >= 5) {
                temp = 10;
            } else if (temp >= 2) {
                temp = 5;
            } else if (temp >= 1) {
                temp = 2;
            } else {
                temp = 1;
            }
        }
        return temp;
    }

}
