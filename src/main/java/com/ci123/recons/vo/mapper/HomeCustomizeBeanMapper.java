/*
 * Builds the home-screen summary from local weight and fetal-movement history. The weight part
 * sets a current-week flag and status text from the entry at index 0. It then turns the whole
 * history, reversed, into chart points behind an optional leading point from WeightUtils. The
 * movement part fills seven day slots with empty data, overwrites each slot that has a record this
 * week, and wraps the slots in a RectDataSet. Both parts go into one new HomeCustomizeBean, which
 * is returned unless the Robust patch hook handles the call.
 */
package com.ci123.recons.vo.mapper;

import com.ci123.pregnancy.activity.fetalmovement.FetalMovementHistroyIntractorImpl;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryIntractorImpl;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.zsyutils.LaterUtils;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.rectangle.RectDataSet;
import com.ci123.recons.vo.remind.home.CustomizeWeightBean;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.MovementBean;
import com.ci123.recons.vo.remind.home.MovementStatus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class HomeCustomizeBeanMapper implements ITransformer<HomeCustomizeBean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public HomeCustomizeBean transform() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12864, new Class[0], HomeCustomizeBean.class);
        if (patchProxyResult.isSupported) {
            return (HomeCustomizeBean) patchProxyResult.result;
        }
        HomeCustomizeBean homeCustomizeBean = new HomeCustomizeBean();
        CustomizeWeightBean customizeWeightBean = new CustomizeWeightBean();
        WeightHistoryIntractorImpl weightHistoryIntractor = new WeightHistoryIntractorImpl();
        List<WeightHistoryEntity> dataEngine = weightHistoryIntractor.getDataEngine();
        if (dataEngine != null && dataEngine.size() != 0) {
            // Index 0 is the entry compared with the current week; after the reverse below it
            // becomes the last chart point.
            WeightHistoryEntity lastValidData = dataEngine.get(0);
            DateModel weightModel = LaterUtils.getDateModel(lastValidData.getTimeDate(), null);
            DateModel currentWeekModel = LaterUtils.getDateModel(null, DateTime.now().withTimeAtStartOfDay());
            // Weeks come from LaterUtils date models; if either model is null, the code falls to
            // the days-ago branch.
            if (weightModel != null
                    && currentWeekModel != null
                    && weightModel.getWeek() == currentWeekModel.getWeek()) {
                customizeWeightBean.isCurrentWeek = true;
                customizeWeightBean.currentWeekWeight = lastValidData.getWeight();
                // The week is recomputed from the record date, and in this branch it equals the
                // current week.
                customizeWeightBean.status = WeightUtils.getWeightStatusExtra(lastValidData.getWeight(), LaterUtils.getDateModel(lastValidData.getTimeDate(), null).getWeek());
            } else {
                customizeWeightBean.isCurrentWeek = false;
                // The record date must match yyyy-MM-dd or parse throws. Days.daysBetween counts
                // whole days, so a record from midnight three days and five hours ago gives 3, and
                // the status becomes "3" followed by the suffix text.
                DateTime start = DateTime.parse(lastValidData.getTimeDate(), DateTimeFormat.forPattern("yyyy-MM-dd"));
                int days = Days.daysBetween(start, DateTime.now()).getDays();
                customizeWeightBean.status = days + "天前记录";
            }
        } else {
            customizeWeightBean.isCurrentWeek = false;
            customizeWeightBean.status = "未记录";
        }
        if (dataEngine == null) {
            dataEngine = new ArrayList<>();
        }
        // Reverses in place; the chart loop below reads the reversed order.
        Collections.reverse(dataEngine);

        List<Data> dataList = new ArrayList<>();
        // A leading point at x 0 from WeightUtils is placed before the history; any failure
        // reading it is ignored and the point is skipped.
        if (dataEngine.size() > 0) {
            try {
                Data data = new Data();
                data.setX(0F);
                data.setY(WeightUtils.getWeight());
                dataList.add(0, data);
            } catch (Exception e) {
            }
        }
        // If reading the leading point threw, size is 0 and history starts at x 0; when the point
        // is present, three records get x 1, 2 and 3.
        int index = dataList.size();
        for (WeightHistoryEntity entity : dataEngine) {
            Data data = new Data();
            // History points start right after the leading point, so no history point shares
            // the leading point's x of 0.
            data.setX(index);
            // A weight that is not a number makes parseFloat throw, which ends the whole
            // transform.
            data.setY(Float.parseFloat(entity.getWeight()));
            dataList.add(data);
            index++;
        }

        customizeWeightBean.list = dataList;
        homeCustomizeBean.weightBean = customizeWeightBean;


        FetalMovementHistroyIntractorImpl histroyIntractor = new FetalMovementHistroyIntractorImpl();

        List<MovementBean> fmRecords = histroyIntractor.getCurrentWeekEntities();
        //一周七天，下标 0-6
        List<Data> recordList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            //默认填充空数据
            recordList.add(Data.EmptyData());
        }
        // Later records for the same dayOfWeek overwrite earlier ones; a dayOfWeek outside 1 to 7
        // makes set throw.
        for (MovementBean fm : fmRecords) {
            if (fm.isToday) {
                //更新今日记录数据
                homeCustomizeBean.fetalMovementBean.movementBean = fm;
            }
            Data data = new Data();
            //dayOfWeek 从 1 开始，对应下标 dayOfWeek - 1
            data.setX(fm.dayOfWeek - 1);
            data.setY(fm.count);
            // Any status other than NORMAL marks the bar as abnormal.
            data.setAbnormal(fm.status != MovementStatus.NORMAL);
            recordList.set(fm.dayOfWeek - 1, data);
        }
        homeCustomizeBean.fetalMovementBean.dataSet = new RectDataSet(recordList);
        return homeCustomizeBean;
    }
}
