/*
 * Builds height and weight chart data for the baby: one point per week since birth from the stored
 * entries, plus chart data read for the baby's gender. Two BabyWeightDataSet objects with fixed
 * start and scale values hold the points; entries on day 0 or 1 are plotted at x = 0, later ones
 * at their week rounded up, and only the first entry of a run in the same week is kept. After the
 * points are added, BabyChartDataReadUtils.read fills the same two sets from the girl or boy
 * folder, and the returned bean shares those set objects.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;
import com.ci123.pregnancy.core.io.BabyHeightWeightDataHandler;
import com.ci123.recons.util.BabyChartDataReadUtils;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：宝宝身高和体重数据转换器
 */

public class BabyHeightWeightRecordBeanMapper extends BaseBeanListMapper<BabyHeightWeightRecordBean> {


    public BabyHeightWeightRecordBeanMapper(List<SmallToolEntity> smallToolEntities) {
        super(smallToolEntities);
    }

    @Override
    protected BabyHeightWeightRecordBean transformData() {
        //先获得当前周的身高标准和体重标准
        BabyHeightWeightDataHandler babyHeightWeightDataHandler = new BabyHeightWeightDataHandler(CiApplication.getInstance());
        // Gender 1 is passed to the query as 0, and any other gender value as 1.
        babyHeightWeightDataHandler.queryStandard(UserController.instance().getBabyWeek(), (UserController.instance().getBabyGender() == 1) ? 0 : 1);

        BabyWeightDataSet tempWeight = new BabyWeightDataSet();//用来暂时存储初始体重
        BabyWeightDataSet tempHeight = new BabyWeightDataSet();//用来暂时存储初始身高信息

        // Height uses start 36 and scale 4, weight start 1 and scale 1, whether or not any entries
        // exist.
        tempHeight.start = 36;
        tempHeight.scale = 4;

        tempWeight.start = 1;
        tempWeight.scale = 1;

        /* for 自产数据 */
        BabyHeightWeightRecordBean mHeightWeightData = new BabyHeightWeightRecordBean();
        // With no entries, both sets stay without points and both start values are set to 0;
        // otherwise the start values are not assigned in this method.
        if (ListUtils.isEmpty(mSmallToolEntities)) {

            mHeightWeightData.mHeightDataSet = tempHeight;
            mHeightWeightData.mWeightDataSet = tempWeight;

            mHeightWeightData.startHeight = 0f;
            mHeightWeightData.startWeight = 0f;
        } else {
            mHeightWeightData.mHeightDataSet = tempHeight;
            mHeightWeightData.mWeightDataSet = tempWeight;

            int i = 0;
            // -1 matches no real week, so the first entry past day 1 always adds a point.
            int srcWeekOld = -1;
            for (SmallToolEntity smallToolEntity : mSmallToolEntities) {
                if (TimeUtils.isAfterBirthDay(smallToolEntity.getTimeDate())) {
                    try {
                        JSONObject mJSONObject = new JSONObject(smallToolEntity.getData());
                        int day = TimeUtils.getDaysBetween(UserController.instance().getBabyBirth(), smallToolEntity.getTimeDate());
                        // Entries whose day count from birth is negative are skipped before any
                        // point is made.
                        if (day < 0) continue;

                        // Example: day 9 gives week 2, day 14 week 2 and day 15 week 3.
                        int srcWeek = (int) Math.ceil(day / 7d);

                        // optDouble gives NaN when a key is missing or not numeric, and that NaN
                        // is plotted as it stands.
                        double height = mJSONObject.optDouble("height");
                        double weight = mJSONObject.optDouble("weight");

                        // Day 0 and day 1 both go to x = 0 with no week check, so two such entries
                        // give two points at x = 0, and neither changes srcWeekOld.
                        if (day <= 1) {
                            WeightPoint pointW = new WeightPoint();
                            pointW.setX(0f);
                            pointW.setY((float) weight);

                            WeightPoint pointH = new WeightPoint();
                            pointH.setX(0f);
                            pointH.setY((float) height);

                            mHeightWeightData.mHeightDataSet.line.add(pointH);
                            mHeightWeightData.mWeightDataSet.line.add(pointW);

                        } else {
                            // srcWeekOld holds only the last week added, so a same-week entry is
                            // dropped only when it directly follows another entry of that week.
                            if (srcWeek != srcWeekOld) {
                                WeightPoint pointW = new WeightPoint();
                                pointW.setX(srcWeek);
                                pointW.setY((float) weight);

                                WeightPoint pointH = new WeightPoint();
                                pointH.setX(srcWeek);
                                pointH.setY((float) height);

                                mHeightWeightData.mHeightDataSet.line.add(pointH);
                                mHeightWeightData.mWeightDataSet.line.add(pointW);

                                srcWeekOld = srcWeek;
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
            }
        }

        // Only gender 2 picks the girl folder; any other value reads the boy data.
        boolean isGirl = (UserController.instance().getBabyGender() == 2);
        String folder = isGirl ? "girl" : "boy";
        // Reading happens after the points are added and goes into the same objects the bean
        // holds, so the bean carries the file data too.
        BabyChartDataReadUtils.read(folder, "chart_height", tempHeight);
        BabyChartDataReadUtils.read(folder, "chart_weight", tempWeight);

        return mHeightWeightData;
    }
}
