/*
 * Loads baby-size entries, hands them to a card adapter and keeps the view's title, background and
 * menu in step with the card shown. onCreate must run first: it creates the CardScaleHelper and,
 * when the list arrives on the main thread, stores it and builds the adapter. Later update calls
 * compare the helper's current position with the last one handled and refresh the view only on a
 * change. Card clicks are forwarded to the view.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.OnCardItemClick;
import com.view.jameson.library.CardScaleHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BabySizePresentImpl implements BabySizePresent,OnCardItemClick {
    private BabySizeView mBabySizeView;
    /**
     * Starts at -1 so that the first update at position 0 or above counts as a change.
     */
    private int mLastPos = -1;
    private CardScaleHelper mCardScaleHelper;
    private List<BabySizeEntity> babySizeEntities;

    private BabySizeInteractor mBabySizeInteractor;
    private BabySizeCardAdapter mBabySizeCardAdapter;
    public BabySizePresentImpl(BabySizeView mBabySizeView){
        this.mBabySizeView = mBabySizeView;
    }
    @Override
    public void onCreate() {
        mCardScaleHelper = new CardScaleHelper();
        mBabySizeInteractor = new BabySizeInteractorImpl();
        // Fetching runs on the io scheduler and results come back on the main thread, where the
        // adapter and view can be touched.
        mBabySizeInteractor.getEntities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BabySizeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BabySizeEntity> babySizeEntities) {
                        BabySizePresentImpl.this.babySizeEntities = babySizeEntities;
                        mBabySizeCardAdapter = new BabySizeCardAdapter(babySizeEntities,BabySizePresentImpl.this,mBabySizeView);
                        mBabySizeView.setAdapter(mBabySizeCardAdapter);
                        mBabySizeView.attachToRecyclerView(mCardScaleHelper);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean needUpdate() {
        // Besides reporting a change, this records the new position, so a second call at the same
        // position returns false.
        if(mLastPos  == mCardScaleHelper.getCurrentItemPos()){
            return false;
        }else{
            mLastPos = mCardScaleHelper.getCurrentItemPos();
            return true;
        }
    }

    @Override
    public void setCurrentCard(int position) {
        mCardScaleHelper.setCurrentItemPos(position);
    }

    @Override
    public void update() {
        // needUpdate must come first because it sets mLastPos, which updateMenu then reads.
        if(needUpdate()){
        updateTitle();
        updateBackground();
        mBabySizeView.updateMenu(mLastPos);
        }
    }

    @Override
    public void updateTitle() {
        // Needs the list stored by onNext. Weeks up to 4 share one title: week 3 gives "1-4",
        // while week 12 gives "12".
        int week = babySizeEntities.get(mCardScaleHelper.getCurrentItemPos()).getWeek();
        if (week > 4){
            mBabySizeView.updateTitle(String.format(mBabySizeView.getFragment().getString(R.string.prenatalweek),String.valueOf(week)));
        }else {
            mBabySizeView.updateTitle(String.format(mBabySizeView.getFragment().getString(R.string.prenatalweek),"1-4"));

        }

    }

    @Override
    public void updateBackground() {
        String imgPath = babySizeEntities.get(mCardScaleHelper.getCurrentItemPos()).getImage();
        mBabySizeView.updateBackground(imgPath);

    }

    @Override
    public void onCardClick(int position) {
        mBabySizeView.setCurrentItem(position);
    }
}
