/*
 * Loads an album detail for a story id and reports the result to the view. The request runs on the
 * IO scheduler and results are observed on the Android main thread, so loadSuccess and loadFailed
 * can update views directly. Each item's listen count is formatted before the response is handed
 * over.
 */
package com.ci123.pregnancy.activity.music;

import com.ci123.pregnancy.activity.music.data.DetailResponse;
import com.ci123.pregnancy.activity.music.data.IMusicDetailDataSource;
import com.ci123.pregnancy.activity.music.data.MusicDetailDataSource;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReconsMusicDetailPresenter implements IReconsMusicDetailContract.IPresenter{

    private final IReconsMusicDetailContract.IView mIView;
    private final IMusicDetailDataSource mDetailDataSource;

    public ReconsMusicDetailPresenter(IReconsMusicDetailContract.IView IView) {
        mIView = IView;
        mDetailDataSource = new MusicDetailDataSource();
    }

    @Override
    public void load(int storyId) {
        mDetailDataSource.getDetail(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailResponse detailResponse) {
                        // A non-success response and a stream error both end in loadFailed.
                        // onComplete adds nothing.
                        if(detailResponse.isSuccess()){
                            // Formats each item's listen count in place before the view turns the
                            // items into songs.
                            for (DetailResponse.Item item : detailResponse.data.items) {
                                item.fmtListenNum();
                            }
                            mIView.loadSuccess(detailResponse);
                        }else{
                            mIView.loadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.loadFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
