/*
 * Builds the chart data for the weight main screen. getWeightPoints subscribes to the stored
 * weight history and turns it into (week, weight) points with dataEngine. It then widens the
 * min–max span to include the current weight from WeightUtils, picks a grid step from that span,
 * and hands the points, step and a starting value to view.startShowTab. The method itself returns
 * null at once, so the chart arrives only through the view callback. getData creates the
 * standard-weight presenter that getWeightStatus reads, so getData must run first.
 */
package com.ci123.pregnancy.activity.weight;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.pregnancy.activity.weight.standard.WeightStandardPresent;
import com.ci123.pregnancy.activity.weight.standard.WeightStandardPresentImpl;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.zsyutils.LaterUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WeightMainPresentImpl implements WeightMainPresent {
    /**
     * Robust patch hook shared by all instances; the PatchProxy checks at the top of each method
     * consult it to decide whether a loaded patch runs instead of the code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private WeightMainView view;
    /**
     * Created in getData and read by getWeightStatus; it stays null until getData has run.
     */
    private WeightStandardPresent present;
    private WeightMainInteractor interactor;
    public WeightMainPresentImpl(WeightMainView view) {
        this.view = view;
        interactor = new WeightMainInteractorImpl();
    }

    @Override
    public List<WeightPoint> getWeightPoints() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3669, new Class[0], List.class)) {
            return (List<WeightPoint>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3669, new Class[0], List.class);
        }
        interactor.getData(CiApplication.getInstance()).subscribe(new Observer<List<WeightHistoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<WeightHistoryEntity> list) {
                if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3675, new Class[]{List.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{list}, this, changeQuickRedirect, false, 3675, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                // points is null when the history is empty; getMin and getMax then both fall back
                // to the current weight, so distance becomes 0 and split is 1.
                List<WeightPoint> points = dataEngine(list);
                float min = getMin(points);
                float max = getMax(points);
                // Stretch the range so the current weight from WeightUtils stays on the chart even
                // when it lies outside every recorded point.
                if (min > WeightUtils.getWeight()) {
                    min = WeightUtils.getWeight();
                }

                if (max < WeightUtils.getWeight()) {
                    max = WeightUtils.getWeight();
                }
                // The grid step is about a fifth of the span: under 5 gives 1, and each further
                // band of 5 adds 1 up to 25. From 25 on it is distance/5 truncated, e.g. 32 gives
                // 6.
                int split = 1;
                float distance = max - min;
                if (distance < 5) {
                    split = 1;
                }else if (5 <= distance && distance < 10) {
                    split = 2;
                }else if (10 <= distance && distance < 15) {
                    split = 3;
                }else if (15 <= distance && distance < 20) {
                    split = 4;
                }else if (20 <= distance && distance < 25) {
                    split = 5;
                }else {
                    split = (int) (distance / 5);
                }
                // start is one step below min, and the view gets (int) start + split. For example,
                // min 50.6 with split 2 gives start 48.6, truncated to 48, plus 2 = 50, the whole
                // number at or below min.
                float start = min - split;
                view.startShowTab(points,split , (int) start + split);
            }
        });
        // The chart data reaches the caller only through view.startShowTab, not through this
        // return value.
        return null;
    }

    @Override
    public WeightStandardData getData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3670, new Class[0], WeightStandardData.class)) {
            return (WeightStandardData) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3670, new Class[0], WeightStandardData.class);
        }
        // A new standard presenter is built on each call and kept in present, where
        // getWeightStatus picks it up.
        present = new WeightStandardPresentImpl();
        return present.getData();
    }

    @Override
    public String getWeightStatus() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3671, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3671, new Class[0], String.class);
        }
        return present.weight_status();
    }

    /**
     * x is the pregnancy week from LaterUtils.getDateModel and y is the weight string parsed as a
     * float. A point is added when an entry's week differs from the previous entry's week, so in a
     * run of entries from the same week only the first is plotted. Entries in week 0 give no
     * point, and null or empty input yields null rather than an empty list.
     */
    private List<WeightPoint> dataEngine (List<WeightHistoryEntity> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3672, new Class[]{List.class}, List.class)) {
            return (List<WeightPoint>) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3672, new Class[]{List.class}, List.class);
        }
        if (list == null || list.size() == 0 ) {
            return null;
        }
        List<WeightPoint> weightPoints = new ArrayList<>();
        int preweek = 0;
        for (int i = 0; i < list.size(); i ++) {
            WeightHistoryEntity entity = list.get(i);
            DateModel model = LaterUtils.getDateModel(entity.getTimeDate(), null);
            int presentweek = model.getWeek();
            String presentWeight = entity.getWeight();
            if (i == 0 && presentweek != 0) {
                WeightPoint point = new WeightPoint();
                point.setX(presentweek);
                point.setY(Float.valueOf(presentWeight));
                weightPoints.add(point);
            }
            if (presentweek != preweek && presentweek != 0) {
                WeightPoint point = new WeightPoint();
                point.setX(presentweek);
                point.setY(Float.valueOf(presentWeight));
                weightPoints.add(point);
            }
            // preweek takes the raw week even when it is 0, so an entry in week 0 resets the
            // comparison for the next entry.
            preweek = model.getWeek();
        }
        return weightPoints;
    }

    private float getMin(List<WeightPoint> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3673, new Class[]{List.class}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3673, new Class[]{List.class}, Float.TYPE)).floatValue();
        }
        // Empty or null input falls back to the current weight, matching the range widening done
        // in onNext.
        if (list == null || list.size() == 0) {
            return WeightUtils.getWeight();
        }
        // Starting at Integer.MAX_VALUE means the first point's weight replaces it.
        float min = Integer.MAX_VALUE;
        for (WeightPoint point : list) {
            if (point.getY() < min) {
                min = point.getY();
            }
        }
        return min;
    }

    private float getMax(List<WeightPoint> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3674, new Class[]{List.class}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3674, new Class[]{List.class}, Float.TYPE)).floatValue();
        }
        if (list == null || list.size() == 0) {
            return WeightUtils.getWeight();
        }
        // Starting at Integer.MIN_VALUE means the first point's weight replaces it.
        float max = Integer.MIN_VALUE;
        for (WeightPoint point : list) {
            if (point.getY() > max) {
                max = point.getY();
            }
        }
        return max;
    }
}
