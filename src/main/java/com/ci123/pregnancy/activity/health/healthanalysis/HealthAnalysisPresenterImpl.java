/*
 * Connects the health analysis view to its interactor. The constructor creates the interactor with
 * a reference back to this presenter. Each getData call starts a new subscription whose emitted
 * lists go straight to the view's adapter. The subscription is not stored, and nothing here keeps
 * state between calls.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import com.ci123.pregnancy.activity.health.healthrecord.Request;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the analysis items from the server and hands them to the view; a failed load shows the
 * empty list.
 */
public class HealthAnalysisPresenterImpl implements HealthAnalysisPresenter {
    private final HealthAnalysisAView view;
    private final HealthAnalysisInteractor interactor;

    public HealthAnalysisPresenterImpl(HealthAnalysisAView view) {
        this.view = view;
        // Each presenter owns its own interactor, built here after the view is stored so the
        // interactor receives a fully set presenter.
        this.interactor = new HealthAnalysisInteractorImpl(this);
    }

    @Override
    public void getData() {
        // A new Request with no type is sent on every call; each emitted list replaces the
        // adapter's content as a whole, so several onNext calls would each redraw the full list.
        interactor.getData(new Request()).subscribe(new Observer<List<HealthAnalysisItemData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<HealthAnalysisItemData> list) {
                view.setAdapter(list);
            }

            @Override
            public void onError(Throwable e) {
                // A new empty list rather than null is passed, so the view always receives a list
                // it can show.
                view.setAdapter(new ArrayList<HealthAnalysisItemData>());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
