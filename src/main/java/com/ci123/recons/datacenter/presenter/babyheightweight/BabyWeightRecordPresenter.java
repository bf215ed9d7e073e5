/*
 * Saves a baby height-weight entry and loads the latest one for the record screen. Saving shows a
 * progress bar, sends the values on the io scheduler and handles the answer on the main thread. On
 * success it refreshes the widget, posts refresh events and, for edits, a modify event with the
 * server's status for the saved date. It then reports the task and closes the screen; otherwise it
 * shows the server message.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.pb.ActivityCardType;
import com.ci123.pb.widget.WidgetManager;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.EventModifyBabyHeight;
import com.ci123.recons.datacenter.data.ISynchronousBabyWeightDataSource;
import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightBean;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;
import com.ci123.recons.datacenter.data.source.SynchronousBabyWeightDataSource;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Objects;

/**
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public class BabyWeightRecordPresenter implements IBabyHeightWeightRecordContraction.IPresenter {

    private ISynchronousBabyWeightDataSource mSource = new SynchronousBabyWeightDataSource();
    private IBabyHeightWeightRecordContraction.IView mIView;

    public BabyWeightRecordPresenter(IBabyHeightWeightRecordContraction.IView view) {
        mIView = view;
    }

    @Override
    public void saveWeight(final String height,final  String weight, final String recordDate, final boolean isForModify) {
        // The bar is hidden again only in onComplete or onError below.
        mIView.showProgressBar();

        mSource.putHeightAndWeight(height, weight, recordDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BabyAddHeightWeightListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BabyAddHeightWeightListResponse babyHeightWeightResponse) {

                if (babyHeightWeightResponse.isSuccess()) {
                    mIView.showToast(R.string.save_success);
                    // These refreshes run only after the server reports success, so a rejected
                    // save leaves the widget and other screens as they were.
                    WidgetManager.INSTANCE.update(CiApplication.getInstance(), WidgetManager.baby2);
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REFRESH_BABY_INFO_CARD));
                    // Only edits of an existing entry post EventModifyBabyHeight, carrying the
                    // submitted strings plus the status the server reports for that date.
                    if (isForModify) {
                        EventModifyBabyHeight event = new EventModifyBabyHeight();
                        event.height = height;
                        event.weight = weight;
                        // The response list is scanned for the first entry whose date equals
                        // recordDate, and that entry supplies both statuses; if none matches, the
                        // event keeps its default statuses.
                        Iterator iterator = babyHeightWeightResponse.data.iterator();
                        while (iterator.hasNext()) {
                            BabyHeightWeightBean bean = (BabyHeightWeightBean) iterator.next();
                            // Objects.equals accepts null on either side and treats two nulls as
                            // equal.
                            if (Objects.equals(bean.date, recordDate)) {
                                event.weightStatus = bean.weightState;
                                event.heightStatus = bean.heightState;
                                break;
                            }
                        }
                        EventBus.getDefault().post(event);
                    }
                    // The task is reported and the screen closed only on success; onComplete still
                    // hides the progress bar after finish.
                    UserController.instance().postTaskId(ActivityCardType.TYPE_RECORD_BABY_HEIGHT_WEIGHT);
                    mIView.finish();
                } else {
                    // A rejected save keeps the screen open and shows the server's message rather
                    // than a fixed string.
                    mIView.showToast(babyHeightWeightResponse.message);
                }
            }

            // A failure ends the stream here without onComplete, so the progress bar must be
            // hidden in this branch as well.
            @Override
            public void onError(Throwable e) {
                mIView.hideProgressBar();
                mIView.showToast(R.string.save_failure);
            }

            @Override
            public void onComplete() {
                mIView.hideProgressBar();
            }
        });
    }

    @Override
    public void getBabyWeightRecent() {
        mSource.getLatestData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BabyHeightWeightResponse> () {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BabyHeightWeightResponse babyHeightWeightResponse) {
                if (babyHeightWeightResponse.isSuccess()) {
                    // A missing weight or height is shown as "0"; an unsuccessful response or an
                    // error leaves the view unchanged.
                    mIView.showLastData( babyHeightWeightResponse.data.weight == null ? "0" : babyHeightWeightResponse.data.weight,
                            babyHeightWeightResponse.data.height == null ? "0" : babyHeightWeightResponse.data.height);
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
