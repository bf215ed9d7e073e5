/*
 * Drives the ultrasound card screen. onCreate fetches entries on the io scheduler; on the main
 * thread it stores them, builds the card adapter and attaches the CardScaleHelper, or it shows a
 * network error toast on failure. update refreshes the title, background and menu only when the
 * helper's position differs from the last one handled, and card clicks go back to the view.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.OnCardItemClick;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.view.jameson.library.CardScaleHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BULtrasonicPresentImpl implements BULtrasonicPresent,OnCardItemClick {
    private BUltrasonicView mBUltrasonicView;
    /**
     * -1 makes the first update at any real position count as a change.
     */
    private int mLastPos = -1;
    private CardScaleHelper mCardScaleHelper;
    private List<BUltrasonicEntity> UltrasonicEntities;

    private BULtrasonicInteractor mBULtrasonicInteractor;
    private BUltrasonicCardAdapter mBUltrasonicCardAdapter;

    public BULtrasonicPresentImpl(BUltrasonicView view){
        mBUltrasonicView = view;
    }


    @Override
    public void onCardClick(int position) {
        mBUltrasonicView.setCurrentItem(position);
    }

    @Override
    public void onCreate() {
        mCardScaleHelper = new CardScaleHelper();
        mBULtrasonicInteractor = new BULtrasonicInteractorImpl();
        mBULtrasonicInteractor.getEntities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BUltrasonicEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BUltrasonicEntity> bUltrasonicEntities) {
                // updateTitle and updateBackground read this list, so they depend on this callback
                // having run.
                UltrasonicEntities = bUltrasonicEntities;
                mBUltrasonicCardAdapter = new BUltrasonicCardAdapter(bUltrasonicEntities,BULtrasonicPresentImpl.this,mBUltrasonicView);
                mBUltrasonicView.setAdapter(mBUltrasonicCardAdapter);
                mBUltrasonicView.attachToRecyclerView(mCardScaleHelper);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.net_error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public boolean needUpdate() {
        // On a change this stores the new position as well as reporting true, so repeated calls at
        // one position return true only once.
        if(mLastPos  == mCardScaleHelper.getCurrentItemPos()){
            return false;
        }else{
            mLastPos = mCardScaleHelper.getCurrentItemPos();
            return true;
        }
    }

    @Override
    public void update() {
        // needUpdate has to run before updateMenu, which reads the mLastPos it sets.
        if(needUpdate()){
            updateTitle();
            updateBackground();
            mBUltrasonicView.updateMenu(mLastPos);
        }
    }

    @Override
    public void updateTitle() {
        int day = UltrasonicEntities.get(mCardScaleHelper.getCurrentItemPos()).getDay();
        int week = TimeUtils.getWeek(day);
        int dayInWeek = TimeUtils.getDayInWeek(day);
        String weekStr;
        // TimeUtils splits the entry's day into a week and a day-in-week, and these give three
        // title forms from the pregnancy, week and day strings. Day-in-week 7 gives "pregnancy N
        // week" and week 1 gives "pregnancy D day". Otherwise the title shows completed weeks plus
        // days, so week 5 with day-in-week 3 gives "pregnancy 4 week+3 day".
        if(dayInWeek == 7){
            weekStr = mBUltrasonicView.getFragment().getString(R.string.pregnancy) + week + mBUltrasonicView.getFragment().getString(R.string.week);
        }else {
            if(week == 1){
                weekStr = mBUltrasonicView.getFragment().getString(R.string.pregnancy) + dayInWeek + mBUltrasonicView.getFragment().getString(R.string.day);
            }else{
                weekStr = mBUltrasonicView.getFragment().getString(R.string.pregnancy) + (week - 1) + mBUltrasonicView.getFragment().getString(R.string.week) + "+" + dayInWeek+mBUltrasonicView.getFragment().getString(R.string.day);
            }
        }
        mBUltrasonicView.updateTitle(weekStr);
    }


    @Override
    public void updateBackground() {
        String imgPath = UltrasonicEntities.get(mCardScaleHelper.getCurrentItemPos()).getImgPath();
        mBUltrasonicView.updateBackground(imgPath);

    }

    @Override
    public void setCurrentCard(int position) {
        mCardScaleHelper.setCurrentItemPos(position);
    }
}
