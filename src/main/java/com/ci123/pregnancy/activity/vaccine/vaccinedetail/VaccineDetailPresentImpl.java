/*
 * Loads one vaccine's record, maps it onto the VaccineDetailView setters and builds each content
 * section's views in code. The complete and cancel calls go through their own data sources; on
 * success they post an EventDispatch event and then call updateVaccineStatus. onCreate must run
 * before modifyVaccineTime or modifyNoticeTime, because it is what creates the interactor those
 * methods use. Every request subscribes on an io thread and delivers on the main thread, so view
 * calls happen on the UI thread.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.vaccine.data.IVaccineCancelDataSource;
import com.ci123.pb.vaccine.data.IVaccineCompleteDataSource;
import com.ci123.pb.vaccine.data.source.VaccineCancelDataSource;
import com.ci123.pb.vaccine.data.source.VaccineCompleteDataSource;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VaccineDetailPresentImpl implements VaccineDetailPresent {
    private VaccineDetailView vaccineDetailView;
    private VaccineDetailIntractor vaccineDetailIntractor;
    private String check_id;
    private String babyId;

    private IVaccineCompleteDataSource mCompleteDataSource = new VaccineCompleteDataSource();
    private IVaccineCancelDataSource mCancelDataSource = new VaccineCancelDataSource();

    /**
     * Used as both the success and error consumer in the modify calls, so their results and
     * failures are dropped without reaching RxJava's default error handling.
     */
    private static final Consumer<Object> IGNORE = new Consumer<Object>() {
        @Override
        public void accept(Object o) throws Exception {
        }
    };


    public VaccineDetailPresentImpl(VaccineDetailView vaccineDetailView, String check_id, String babyId) {
        this.vaccineDetailView = vaccineDetailView;
        this.check_id = check_id;
        this.babyId = babyId;
    }

    /**
     * The fetch passes the check ID and baby ID given to the constructor, plus the logged-in
     * user's baby ID. Errors are swallowed, so on failure the page keeps its loading state.
     */
    @Override
    public void onCreate() {
        vaccineDetailIntractor = new VaccineDetailIntractorImpl();
        vaccineDetailIntractor.getVaccineDetailEntitiesV2(check_id, babyId, UserController.instance().getBabyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VaccineDetailEntityV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VaccineDetailEntityV2 vaccineDetailEntityV2) {
                        // The code, message and status fields are not checked before binding.
                        bindData(vaccineDetailEntityV2.data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * setFinish runs before setTime, so on first load its day count sees the previous
     * completeTime, often null, and is skipped. setDay then sets or hides the price text from the
     * server's day value. finishInflate is called only after every section has been added.
     */
    @Override
    public void bindData(VaccineDataV2 mVaccineDetailEntity) {
        vaccineDetailView.setNextPrenatalTime(null);
        //如果已接种，显示time箭头
        vaccineDetailView.setFinish(mVaccineDetailEntity.state == 2);
        vaccineDetailView.setName(mVaccineDetailEntity.point);
        vaccineDetailView.setIndex(mVaccineDetailEntity.dose);
        vaccineDetailView.setMonth(mVaccineDetailEntity.dayStr);
        vaccineDetailView.setTime(mVaccineDetailEntity.time);
        vaccineDetailView.setNoticeTime(mVaccineDetailEntity.noticeTimeStr);
        vaccineDetailView.setDay(mVaccineDetailEntity.day);
        vaccineDetailView.setTag(mVaccineDetailEntity.isPlan);

        // The content list must be non-null. Each item becomes one vertical group with a title
        // line followed by its text lines.
        List<VaccineContentItemV2> content = mVaccineDetailEntity.content;
        for (int i = 0; i < content.size(); i++) {
            VaccineContentItemV2 mContentBean = content.get(i);
            //一个单独的组
            LinearLayout layout = new LinearLayout(vaccineDetailView.getHost());
            layout.setOrientation(LinearLayout.VERTICAL);
            //添加头
            TextView t1 = new TextView(vaccineDetailView.getHost());
            // The 12dp value is converted to pixels with the display metrics; at density 3 that is
            // 36px.
            t1.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, vaccineDetailView.getHost().getResources().getDisplayMetrics()) );
            t1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_prenataldetail_item_indicator, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            t1.setLayoutParams(params);
            t1.setGravity(Gravity.CENTER_VERTICAL);
            t1.setText(mContentBean.title);
            t1.setTextColor(Color.parseColor("#333333"));
            t1.setTextSize(17);
            layout.addView(t1);

            //填充内容。
            List<String> contents = mContentBean.content;
            for (int j=0; j<contents.size();j++) {
                TextView t11 = new TextView(vaccineDetailView.getHost());
                t11.setLineSpacing(1, 1.4f);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, vaccineDetailView.getHost().getResources().getDisplayMetrics());
                params1.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, vaccineDetailView.getHost().getResources().getDisplayMetrics());
                params1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, vaccineDetailView.getHost().getResources().getDisplayMetrics());
                t11.setLayoutParams(params1);
                // A single line is shown bare. With several lines, j+1 is added as an int before
                // the string concatenation, so j=0 gives "1.text" and j=1 gives "2.text".
                t11.setText(contents.size() == 1 ? contents.get(j) : j+1 + "." + contents.get(j));
                t11.setTextColor(Color.parseColor("#333333"));
                t11.setTextSize(15);
                layout.addView(t11);

            }
            // The group fills the container's width and sits 20dp below the previous one.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, vaccineDetailView.getHost().getResources().getDisplayMetrics());
            layout.setLayoutParams(params1);

            vaccineDetailView.addItem(layout);
        }

        vaccineDetailView.finishInflate();
    }

    /**
     * The result and any error are ignored, so the page is not updated here.
     */
    @Override
    public void modifyVaccineTime(String date) {
        vaccineDetailIntractor.modifyVaccineTime(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IGNORE, IGNORE);
    }

    @Override
    public void modifyNoticeTime(String date,String notice) {
        vaccineDetailIntractor.modifyNoticeTime(date, notice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IGNORE, IGNORE);
    }

    /**
     * Success posts COMPLETE_PVP, built here with only a type, and then reports status true. A
     * result that is not a success, or an error, leaves everything unchanged.
     */
    @Override
    public void completeVaccine(String healthId, String babyId,  String recordDate) {
        mCompleteDataSource.completeVaccine(healthId, UserController.instance().getUserId(), babyId, recordDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResultBean simpleResultBean) {
                        if (simpleResultBean.isSuccess()) {
                            //发布pvp更新事件
                            EventBus.getDefault().post(
                                    new EventDispatch(EventDispatch.Type.COMPLETE_PVP));
                            vaccineDetailView.updateVaccineStatus(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success posts UNCOMPLETE_PVP, which VaccineDetail turns into setFinish(false), and then
     * reports status false, which posts CHARGE_VACCINE. Failures are ignored.
     */
    @Override
    public void unCompleteVaccine(String healthId, String babyId) {
        mCancelDataSource.cancelVaccine(healthId, UserController.instance().getUserId(), babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResultBean simpleResultBean) {
                        if (simpleResultBean.isSuccess()) {
                            //发布pvp更新事件
                            EventBus.getDefault().post(
                                    new EventDispatch(EventDispatch.Type.UNCOMPLETE_PVP));
                            vaccineDetailView.updateVaccineStatus(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
