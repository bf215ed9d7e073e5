/*
 * Loads the tags for one category. showLoading is called first. The source's Observable then runs
 * on the IO scheduler with results on the main thread, and the view gets loadSuccess with the
 * response or loadFailed.
 */
package com.ci123.pb.babyfood.ui.presenter;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.pb.babyfood.data.source.FoodBabyTagDataSource;
import com.ci123.pb.babyfood.data.source.IFoodBabyTagDataSource;
import com.ci123.pb.babyfood.ui.IFoodBabyTagContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FoodBabyTagPresenter implements IFoodBabyTagContract.IPresenter {
    private final IFoodBabyTagContract.IView mIView;
    private final IFoodBabyTagDataSource mDataSource;

    /**
     * The view is kept for later callbacks, and the data source is created per presenter here.
     */
    public FoodBabyTagPresenter(IFoodBabyTagContract.IView iView){
        mIView = iView;
        mDataSource = new FoodBabyTagDataSource();
    }
    @Override
    public void loadTags(int categoryId) {
        mIView.showLoading();
        // categoryId goes straight to the source; the presenter neither checks nor stores it.
        mDataSource.getTags(categoryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodBabyTagResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FoodBabyTagResponse foodBabyTagResponse) {
                        // A response with isSuccess false takes the same loadFailed path as a
                        // thrown error.
                        if (foodBabyTagResponse.isSuccess()){
                            mIView.loadSuccess(foodBabyTagResponse);
                        } else {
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
