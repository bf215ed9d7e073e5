/*
 * Turns stored height and weight entries into display items, each with formatted height and weight
 * text, the baby's age on that date and a verdict against a weekly standard. Entries with the
 * all-zero date placeholder or dated before the birthday are skipped. The week comes from
 * TimeUtils.getDaysBetween on the entry date, BabyHeightWeightDataHandler supplies that week's
 * lower and upper bounds, and past week 52 no verdict is made. An entry whose JSON or numbers fail
 * to parse is printed and left out.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.io.BabyHeightWeightDataHandler;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;
import com.ci123.recons.vo.remind.baby.BabyStandardHeightWeight;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：宝宝身高和体重数据转换器
 */

public class BabyHeightWeightBeanMapper extends BaseBeanListMapper<BabyHeightWeightBean> {


    /**
     * The entries are handed to the parent mapper; transformData reads them through the inherited
     * mSmallToolEntities.
     */
    public BabyHeightWeightBeanMapper(List<SmallToolEntity> smallToolEntities) {
        super(smallToolEntities);
    }

    @Override
    protected BabyHeightWeightBean transformData() {
        List<BabyHeightWeightItem> itemList = new ArrayList<>();

        for (SmallToolEntity smallToolEntity : mSmallToolEntities) {
            if (!smallToolEntity.getTimeDate().equals("0000-00-00") && TimeUtils.isAfterBirthDay(smallToolEntity.getTimeDate())) {
                try {
                    JSONObject mJSONObject = new JSONObject(smallToolEntity.getData());
                    BabyHeightWeightItem babyHeightWeightItem = new BabyHeightWeightItem();

                    babyHeightWeightItem.serverId = smallToolEntity.getIs_update();

                    babyHeightWeightItem.recordDate = smallToolEntity.getTimeDate();
                    babyHeightWeightItem.babyAge = TimeUtils.getFriendlyTimeMonthDay(UserController.instance().getBabyBirth(), smallToolEntity.getTimeDate(), "+", "岁", "个月", "天");

                    // Missing keys fall back to "0", which shows as 0 cm or 0 kg and parses to 0
                    // in the checks below.
                    String weight = mJSONObject.optString("weight", "0");
                    String height = mJSONObject.optString("height", "0");

                    babyHeightWeightItem.babyHeight = String.format("身高：%s cm", height);
                    babyHeightWeightItem.babyWeight = String.format("体重: %s kg", weight);


                    // 设置身高体重是否正常
                    int dayD = TimeUtils.getDaysBetween(smallToolEntity.getTimeDate());
                    // 天数为负时按0处理
                    if (dayD < 0) {
                        dayD = 0;
                    }
                    // Days become weeks rounded up: day 0 is week 0, days 1 to 7 are week 1 and
                    // day 8 is week 2.
                    int week = (int) Math.ceil(dayD / 7D);

                    // The standard is queried even for weeks above 52, where its bounds are not
                    // read.
                    BabyStandardHeightWeight babyStandardHeightWeight = new BabyHeightWeightDataHandler(CiApplication.getInstance()).queryStandard(week);

                    // Past 52 weeks both measures count as normal with empty status text, so no
                    // deviation is shown.
                    if (week > 52) {
                        babyHeightWeightItem.babyWeightStatus = "";
                        babyHeightWeightItem.babyWeightNormal = true;
                        babyHeightWeightItem.babyHeightStatus = "";
                        babyHeightWeightItem.babyHeightNormal = true;
                    } else {
                        // A non-numeric weight or height throws NumberFormatException, caught
                        // below, so the whole entry is dropped instead of being shown without a
                        // verdict.
                        float weightF = Float.valueOf(weight);
                        // Only values strictly outside a bound are flagged, so a value equal to a
                        // bound is normal: with bounds 3.0 to 4.0, weight 4.0 gives 正常 and 4.1
                        // gives 偏重; the normal flags are set to true only in the in-range
                        // branches.
                        if (weightF < babyStandardHeightWeight.downWeight) {
                            babyHeightWeightItem.babyWeightStatus = "偏轻";
                        } else if (weightF > babyStandardHeightWeight.upWeight) {
                            babyHeightWeightItem.babyWeightStatus = "偏重";
                        } else {
                            babyHeightWeightItem.babyWeightStatus = "正常";
                            babyHeightWeightItem.babyWeightNormal = true;
                        }

                        float heightF = Float.valueOf(height);
                        if (heightF < babyStandardHeightWeight.downHeight) {
                            babyHeightWeightItem.babyHeightStatus = "不足";
                        } else if (heightF > babyStandardHeightWeight.upHeight) {
                            babyHeightWeightItem.babyHeightStatus = "偏高";
                        } else {
                            babyHeightWeightItem.babyHeightStatus = "正常";
                            babyHeightWeightItem.babyHeightNormal = true;
                        }
                    }
                    itemList.add(babyHeightWeightItem);

                } catch (JSONException | NumberFormatException e) {
                    // A bad entry is only printed, and the loop goes on with the next entry.
                    e.printStackTrace();
                }

            }
        }
         /*
        初始化宝宝的身高和体重数据集合
         */
        BabyHeightWeightBean babyHeightWeightBean = new BabyHeightWeightBean();
        // itemList keeps the accepted entries in their input order.
        babyHeightWeightBean.itemList = itemList;

        return babyHeightWeightBean;
    }
}
