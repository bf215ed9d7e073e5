/*
 * Links the item list screen to its interactor. getData subscribes to the interactor's stream and,
 * for each emitted list, builds a new MyRecyclerAdapter and passes it to the view.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import com.ci123.pregnancy.activity.health.moredetail.model.ItemInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreDetailsPresenterImpl implements MoreDetailsPresenter {

    private MoreDetailsAView moreDetailsAView;
    private MoreDetailsInteractor interactor;
    private MyRecyclerAdapter adapter;


    public MoreDetailsPresenterImpl(MoreDetailsAView moreDetailsAView) {
        this.moreDetailsAView = moreDetailsAView;
        interactor = new MoreDetailsInteractorImpl(this);
    }

    @Override
    public void getData() {
        // Only onNext reaches the view; errors and completion are not forwarded. Each call
        // replaces the stored adapter with a new one.
        interactor.getData().subscribe(new Observer<List<ItemInfo>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ItemInfo> mensesCheckEntities) {
                adapter = new MyRecyclerAdapter(moreDetailsAView.getMyContext(), mensesCheckEntities);
                moreDetailsAView.setAdapter(adapter);
            }
        });
    }
}
