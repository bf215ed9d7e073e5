/*
 * Loads ultrasound entities on an io thread, then on the main thread wraps them in a
 * NewBUltrasonicCardAdapter built on the view fragment's child fragment manager and passes it to
 * the view. Page selection looks up the entity, triggers the background change, builds a
 * pregnancy-age title from its day and updates the menu.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BULtrasonicInteractor;
import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BULtrasonicInteractorImpl;
import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BUltrasonicEntity;
import com.ci123.pregnancy.core.util.TimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewbUltrasonicFragmentPresentImpl implements NewbUltrasonicFragmentPresent {

    private NewbUltrasonicFragmentView newbUltrasonicFragmentView;
    private BULtrasonicInteractor mBULtrasonicInteractor;
    /**
     * Null until onNext runs; getData and onPageSelected need it set, so they are only valid after
     * the adapter has been delivered.
     */
    private List<BUltrasonicEntity> bUltrasonicEntities;
    private NewBUltrasonicCardAdapter newBUltrasonicCardAdapter;

    public NewbUltrasonicFragmentPresentImpl(NewbUltrasonicFragmentView newbUltrasonicFragmentView) {
        this.newbUltrasonicFragmentView = newbUltrasonicFragmentView;
    }


    @Override
    public void onCreate() {
        mBULtrasonicInteractor = new BULtrasonicInteractorImpl();
        mBULtrasonicInteractor.getEntities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BUltrasonicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BUltrasonicEntity> bUltrasonicEntities) {
                        NewbUltrasonicFragmentPresentImpl.this.bUltrasonicEntities = bUltrasonicEntities;
                        // The cards become child fragments of the view's fragment, which is why
                        // that fragment can forward permission results to them.
                        newBUltrasonicCardAdapter = new NewBUltrasonicCardAdapter(newbUltrasonicFragmentView.getFragment().getChildFragmentManager(), NewbUltrasonicFragmentPresentImpl.this.bUltrasonicEntities);
                        newbUltrasonicFragmentView.setAdapter(newBUltrasonicCardAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast appears; no adapter is set, so the pager stays
                        // empty.
                        ToastUtils.showShort(R.string.net_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public BUltrasonicEntity getData(int position) {
        return bUltrasonicEntities.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        newbUltrasonicFragmentView.updateBackground(getData(position).getImgPath());
        int day = getData(position).getDay();
        int week = TimeUtils.getWeek(day);
        int dayInWeek = TimeUtils.getDayInWeek(day);
        String title;
        // There are three title forms: dayInWeek 7 prints the week alone, week 1 prints only days,
        // and otherwise the title shows week - 1 plus the day count. If TimeUtils gives week 3 and
        // dayInWeek 2, the title reads pregnancy, 2, week, +2, day.
        if (dayInWeek == 7) {
            title = newbUltrasonicFragmentView.getFragment().getString(R.string.pregnancy) + week + newbUltrasonicFragmentView.getFragment().getString(R.string.week);
        } else if (week == 1) {
            title = newbUltrasonicFragmentView.getFragment().getString(R.string.pregnancy) + dayInWeek + newbUltrasonicFragmentView.getFragment().getString(R.string.day);
        } else {
            title = newbUltrasonicFragmentView.getFragment().getString(R.string.pregnancy) + (week - 1) + newbUltrasonicFragmentView.getFragment().getString(R.string.week) + "+" + dayInWeek + newbUltrasonicFragmentView.getFragment().getString(R.string.day);
        }
        newbUltrasonicFragmentView.updateTitle(title);
        newbUltrasonicFragmentView.updateMenu(position);
    }

}
