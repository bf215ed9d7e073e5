/*
 * Presenter that loads the list through a new interactor on each onCreate. It makes the request on
 * an IO thread and delivers the result on the main thread. When the data arrives, it hands the
 * adapter to the view, fills it, and scrolls to the position recorded during parsing. The loading
 * field holds the current subscription so a newer load can drop an older one.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PrenatalListPresentImpl implements PrenatalListPresent {
    private PrenatalListView prenatalListView;
    private PrenatalListIntractor prenatalListIntractor;
    private PrenatalListAdapter prenatalListAdapter;
    private ReconsPrenatalListAdapter reconsPrenatalListAdapter;
    private Disposable loading;

    public PrenatalListPresentImpl(PrenatalListView prenatalListView) {
        this.prenatalListView = prenatalListView;
    }

    @Override
    public void onCreate() {
        // A fresh interactor for each load resets the recorded position and hospital, so values
        // never carry over from an earlier reply.
        this.prenatalListIntractor = new PrenatalListIntractorImpl();
        this.prenatalListIntractor.getPrenatalListEntities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PrenatalListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A newer load drops the one still under way, so an older answer arriving last never shows.
                        if (loading != null) loading.dispose();
                        loading = d;
                    }

                    @Override
                    public void onNext(List<PrenatalListEntity> prenatalListEntities) {
                        // One adapter serves every load; each load hands it to the view, which
                        // shows the list again after a reload's loading state.
                        if (reconsPrenatalListAdapter == null) {
                            reconsPrenatalListAdapter = new ReconsPrenatalListAdapter();
                        }
                        prenatalListView.setAdapter(reconsPrenatalListAdapter);
                        reconsPrenatalListAdapter.setData(prenatalListEntities);
                        // Must come after parsing, since the position is only set while the reply
                        // is parsed; it is read here on the main thread.
                        prenatalListView.setSelectPosition(prenatalListIntractor.getSelectPosition());
                    }

                    // A failed load calls nothing on the view.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
