/*
 * Drives the check-in screen. onCreate restores the reminder switch from shared preferences, then
 * fetches data on an IO thread and pushes every field into the CheckInView on the main thread,
 * finishing with showContent. Failures hide the loading state and show a network-error toast. The
 * reminder flag lives under the key "notify_checkin" and only switchRemind writes it.
 */
package com.ci123.pregnancy.activity.checkin;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckInPresentImpl implements CheckInPresent {

    private CheckInView checkInView;

    private CheckInInteractor checkInInteractor;

    public CheckInPresentImpl(CheckInView checkInView) {
        this.checkInView = checkInView;
    }

    @Override
    public void onCreate() {

        // Runs before the request, so the switch shows the saved state (false by default) even if
        // loading fails.
        checkInView.setRemind(Utils.getSharedBoolean(checkInView.getHost(), "notify_checkin", false));

        checkInInteractor = new CheckInInteractorImpl();
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread calling
        // subscribe, here the main thread.
        checkInInteractor.getCheckInData().subscribeOn(Schedulers.io()).doOnSubscribe(
                disposable -> checkInView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckInEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckInEntity checkInEntity) {
                checkInView.setTitleDate(checkInEntity.getDate());
                checkInView.setTotalChecks(checkInEntity.getTotal_day());
                checkInView.setAllWork(checkInEntity.getPerfect());
                checkInView.setMonthChecks(checkInEntity.getMonth_day());
                // Null-checked because parse leaves the list null when the array is absent or
                // empty.
                if (checkInEntity.getRule() != null) {
                    checkInView.setStatement(checkInEntity.getRule());
                }
                checkInView.setCurrentPeriod(checkInEntity.getPeriod());
                checkInView.setDateAdapter(new DateAdapter(checkInEntity.getCheckInDateEntities()));
                checkInView.setPrizeAdapter(new PrizeAdapter(checkInEntity.getPrizeEntities()));
                checkInView.setNarratage(checkInEntity.getNarratage());
                checkInView.setBingoUrl(checkInEntity.getLottery_url());
                // Called last, so the delayed success dialog can appear only after every view is
                // filled.
                checkInView.showContent();
            }

            @Override
            public void onError(Throwable e) {
                // Covers network failures and replies that parse could not turn into an entity.
                checkInView.hideLoading();
                ToastUtils.showShort(R.string.net_error);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void switchRemind(boolean isRemind) {
        Utils.setSharedBoolean(checkInView.getHost(), "notify_checkin", isRemind);
    }

    @Override
    public void lookBingos() {

    }

    @Override
    public void checkIn() {

    }
}
