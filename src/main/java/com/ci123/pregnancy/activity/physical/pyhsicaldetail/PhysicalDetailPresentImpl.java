/*
 * Loads one detail record through PhysicalDetailIntractorImpl and renders it into a
 * PhysicalDetailView. onCreate builds the interactor and subscribes to the V2 fetch on an io
 * thread. The result arrives on the main thread and goes to bindData, which sets the header
 * fields, builds one vertical block of TextViews per content item, then calls finishInflate.
 * modifyPhysicalTime reuses the interactor created by onCreate, so onCreate must run first. A
 * successful date change is also written to UserController and to VaccineAndPhysicalHandler.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.io.VaccineAndPhysicalHandler;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.ObserveVehicle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class PhysicalDetailPresentImpl implements PhysicalDetailPresent {
    private PhysicalDetailView physicalDetailView;
    private PhysicalDetailIntractor physicalDetailIntractor;
    /**
     * Record id; it is also parsed as an int when the local store is updated, so it must be
     * numeric on that path.
     */
    private String id;

    public PhysicalDetailPresentImpl(PhysicalDetailView physicalDetailView, String id){
        this.id = id;
        this.physicalDetailView = physicalDetailView;
    }

    @Override
    public void onCreate() {
        // The interactor is created here rather than in the constructor, so calling a modify
        // method before onCreate hits a null field.
        physicalDetailIntractor = new PhysicalDetailIntractorImpl(id);

        physicalDetailIntractor.getPhysicalEntityEntitiesV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhysicalEntityV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhysicalEntityV2 physicalEntityV2) {
                        bindData(physicalEntityV2.data);
                    }

                    // Network and mapping errors end here with no change to the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindData(PhysicalDetailDataV2 physicalEntity) {
        // On this path next time, index and price are always set to null or ""; only finish state,
        // name, month, time and notice text come from the data.
        physicalDetailView.setNextPrenatalTime(null);
        physicalDetailView.setFinish(physicalEntity.isFinish);
        physicalDetailView.setName(physicalEntity.point);
        physicalDetailView.setIndex("");//第*次产检
        physicalDetailView.setMonth(physicalEntity.dayStr);
        physicalDetailView.setPrice("");
        physicalDetailView.setTime(physicalEntity.time);
        physicalDetailView.setNoticeTime(physicalEntity.noticeTimeStr);

        // content is iterated without a null check, so the V2 data must carry a list, which may be
        // empty.
        List<PhysicalDetailContentItemV2> content = physicalEntity.content;
        for (int i = 0; i < content.size(); i++){
            PhysicalDetailContentItemV2 mContentBean = content.get(i);
            LinearLayout layout = new LinearLayout(physicalDetailView.getHost());
            layout.setOrientation(LinearLayout.VERTICAL);

            TextView t1 = new TextView(physicalDetailView.getHost());
            // 12 dip is converted to pixels for the current density, e.g. 12 × 3.0 = 36 px; the
            // int cast drops any fraction.
            t1.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, physicalDetailView.getHost().getResources().getDisplayMetrics()));
            t1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_prenataldetail_item_indicator, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            t1.setLayoutParams(params);
            t1.setGravity(Gravity.CENTER_VERTICAL);
            t1.setText(mContentBean.title);
            t1.setTextColor(Color.parseColor("#404040"));
            t1.setTextSize(17);
            layout.addView(t1);
            List<String> contents = mContentBean.content;
            for (int j = 0; j < contents.size(); j++){
                TextView t11 = new TextView(physicalDetailView.getHost());

                // Adds 1 px of extra spacing and scales line height by 1.4.
                t11.setLineSpacing(1,1.4f);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, physicalDetailView.getHost().getResources().getDisplayMetrics());
                params1.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, physicalDetailView.getHost().getResources().getDisplayMetrics());
                params1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, physicalDetailView.getHost().getResources().getDisplayMetrics());
                t11.setLayoutParams(params1);

                // A single entry is shown without a number. With several entries each is numbered
                // from 1, so ["a","b"] shows "1.a" and "2.b".
                t11.setText(contents.size() == 1 ? contents.get(j) : (j+1) + "." + contents.get(j));
                t11.setTextColor(Color.parseColor("#777777"));
                t11.setTextSize(15);

                layout.addView(t11);
            }
            // Each block fills the width and sits 20 dip below the previous one.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, physicalDetailView.getHost().getResources().getDisplayMetrics());
            layout.setLayoutParams(params1);
            physicalDetailView.addItem(layout);
        }

        // Called once, after every block has been added.
        physicalDetailView.finishInflate();
    }



    /**
     * 修改产检时间
     * @param date
     */
    @Override
    public void modifyPhysicalTime(final String date){
        // On success the new date is applied in three places: a toast, the ObserveVehicle stored
        // in UserController, and the local store keyed by the integer id.
        physicalDetailIntractor.modifyPhysicalEntityTime(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            // getInt throws when "code" is absent or not numeric and jumps to the
                            // catch. So status is checked only when code exists and is not 1, and
                            // getString then throws if status is missing.
                            if (obj.getInt("code") == 1 || obj.getString("status").equals("success")){
                                ToastUtils.showShort(R.string.modifysucess);
                                ObserveVehicle physicalVehicle = new ObserveVehicle();
                                physicalVehicle.setId(id);
                                // date must be in yyyy-MM-dd form. Otherwise Joda's parse throws
                                // IllegalArgumentException, which this catch does not cover.
                                physicalVehicle.setDateTime(DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd")));
                                UserController.instance().setPhysicalVehicle(physicalVehicle);
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // id.
                                new VaccineAndPhysicalHandler(physicalDetailView.getHost()).updatePhysicalDate(Integer.parseInt(id), date);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
     * Sends the notice change through the interactor but takes no action on the response or on an
     * error.
     */
    @Override
    @Deprecated
    public void modifyNoticeTime(String date, String notice) {
        physicalDetailIntractor.modifyNoticeTime(date, notice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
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
