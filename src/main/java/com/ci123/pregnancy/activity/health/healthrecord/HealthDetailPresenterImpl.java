/*
 * Drives the health-record detail screen. It asks an interactor for the record, and on a "success"
 * status it pushes a grid adapter, exercise statistics, title, start time, year-month and sign-in
 * state into the view. Sign-in goes through the same interactor. A successful sign-in marks the
 * view and then calls getData again, so the screen reloads. The view is the shared state, and the
 * interactor is built with this presenter.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import android.widget.Toast;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthDetailPresenterImpl implements HealthDetailPresenter {


    private HealthDetailAView mHealthDetailAView;
    private HealthDetailInteractor interactor;


    public HealthDetailPresenterImpl(HealthDetailAView healthDetailAView) {
        this.mHealthDetailAView = healthDetailAView;
        interactor = new HealthDetailInteractorImpl(this);
    }

    @Override
    public String getType() {
        return mHealthDetailAView.getType();
    }

    @Override
    public void getData() {
        // Any non-success status or stream error shows the view's error state. Only the success
        // path hides the progress dialog.
        interactor.getData().subscribe(new Observer<Response>() {
            @Override
            public void onError(Throwable e) {
                mHealthDetailAView.showTError();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response response) {
                if (response.getStatus().equals("success")) {
                    mHealthDetailAView.showTSuccess();
                    //解决数据 ，刷新adapter
                    dealAboutAdapter(response);
                    //运动统计
                    dealAboutExercise(response);
                    //以及标题 为何时开始等
                    dealAboutOthers(response);
                    //更改签到状态
                    dealAboutSign(response);
                    mHealthDetailAView.hiddeProgressDialog();

                } else {
                    mHealthDetailAView.showTError();
                }
            }
        });
    }

    /**
     * 发送签到请求
     */
    @Override
    public void sign() {
        // The dialog is shown before the request and hidden on an error or a failed status. On
        // success it stays up for the getData reload, whose success path hides it.
        mHealthDetailAView.showProgressDialog();
        interactor.getSignResult().subscribe(new Observer<Response>() {
            @Override
            public void onError(Throwable e) {
                mHealthDetailAView.hiddeProgressDialog();
                Toast.makeText(mHealthDetailAView.getHealthContext(), "签到失败，请检查网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response response) {
                // Any status other than "success" counts as a failed sign-in and shows a toast;
                // the dialog shown before the request is hidden.
                if (!response.getStatus().equals("success")) {
                    mHealthDetailAView.hiddeProgressDialog();
                    Toast.makeText(mHealthDetailAView.getHealthContext(), "签到失败，请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    mHealthDetailAView.signSuccess();
                    getData();
                }

            }
        });
    }

    /**
     * 处理适配器的数据
     *
     * @param response
     */
    private void dealAboutAdapter(Response response) {
        // Prepends one header cell per entry of week_of_day, each with today set to "-1". Each
        // cell goes to index 0, so the headers end up in reverse array order: for entries A, B, C
        // the list becomes C, B, A followed by the response items. The grid adapter is then built
        // from this combined list.
        String[] strs = CiApplication.getInstance().getResources().getStringArray(R.array.week_of_day);
        List<Info> list = response.getInfos();
        for (int index = 0; index < strs.length; index++) {
            Info info = new Info();
            info.setDay(strs[index]);
            info.setToday(String.valueOf(-1));
            list.add(0, info);
        }
        GrideViewAdapter grideViewAdapter = new GrideViewAdapter(list, mHealthDetailAView.getHealthContext());
        mHealthDetailAView.setAdapter(grideViewAdapter);
    }

    private void dealAboutExercise(Response response) {
        // The DataStatistics constructor is given the exercise layout and the exercise data, and
        // the created object is not kept.
        new DataStatistics(mHealthDetailAView.getExerciseLinearLayout(), response.getExerciseInfos());
    }

    private void dealAboutSign(Response response) {
        // Only an is_sign of exactly "1" changes the sign status; any other value leaves the view
        // as it is.
        if (response.getIs_sign().equals("1")) {
            mHealthDetailAView.changeSignStatus();
        }
    }

    private void dealAboutOthers(Response response) {
        mHealthDetailAView.setTitle(response.getTitle());
        mHealthDetailAView.setBeginTime(response.getFirst());
        mHealthDetailAView.setYearAndMonth(response.getDate());
    }
}
