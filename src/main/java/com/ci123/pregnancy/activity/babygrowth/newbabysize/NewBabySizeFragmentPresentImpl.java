/*
 * Loads the baby size entities through an interactor, wraps them in a card adapter and gives that
 * adapter to the view, then turns each page selection into a new title, background and menu state.
 * The entity list is shared between the load callback and the page methods, so getData and
 * onPageSelected work only after the list has arrived.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeEntity;
import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeInteractor;
import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeInteractorImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewBabySizeFragmentPresentImpl implements NewBabySizeFragmentPresent {

    private NewBabySizeFragmentView newBabySizeFragmentView;
    private BabySizeInteractor mBabySizeInteractor;
    private List<BabySizeEntity> babySizeEntities;
    private NewBabySizeCardAdapter newBabySizeCardAdapter;

    public NewBabySizeFragmentPresentImpl(NewBabySizeFragmentView mNewBabySizeFragmentView) {
        this.newBabySizeFragmentView = mNewBabySizeFragmentView;
    }

    @Override
    public void onCreate() {
        mBabySizeInteractor = new BabySizeInteractorImpl();
        // The query runs on the io scheduler and its result arrives on the main thread, where
        // views may be touched.
        mBabySizeInteractor.getEntities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BabySizeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BabySizeEntity> babySizeEntities) {
                NewBabySizeFragmentPresentImpl.this.babySizeEntities = babySizeEntities;
                // The adapter uses the fragment's child fragment manager, so the card fragments
                // belong to that fragment and receive the permission results it forwards.
                newBabySizeCardAdapter = new NewBabySizeCardAdapter(newBabySizeFragmentView.getFragment().getChildFragmentManager(), babySizeEntities);
                newBabySizeFragmentView.setAdapter(newBabySizeCardAdapter);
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
    public BabySizeEntity getData(int position) {
        return babySizeEntities.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        newBabySizeFragmentView.updateBackground(getData(position).getImage());
        int week = babySizeEntities.get(position).getWeek();
        // Later weeks show one less than the stored week, so week 10 displays 9, while weeks up to
        // 4 share the single 1-4 title.
        if (week > 4) {
            newBabySizeFragmentView.updateTitle(String.format(newBabySizeFragmentView.getFragment().getString(R.string.prenatal_week_more), String.valueOf(week - 1)));
        } else  {
            newBabySizeFragmentView.updateTitle(String.format(newBabySizeFragmentView.getFragment().getString(R.string.prenatalweek), "1-4"));
        }
        newBabySizeFragmentView.updateMenu(position);
    }
}
