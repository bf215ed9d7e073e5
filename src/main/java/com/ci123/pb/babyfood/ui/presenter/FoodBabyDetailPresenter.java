/*
 * Fetches one food's detail for the view. The source's Observable runs on the IO scheduler and
 * delivers its result on the Android main thread. The view then gets loadSuccess with the response
 * or loadFailed.
 */
package com.ci123.pb.babyfood.ui.presenter;

import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;
import com.ci123.pb.babyfood.data.source.FoodBabyDetailSource;
import com.ci123.pb.babyfood.data.source.IGetFoodBabyDetailSource;
import com.ci123.pb.babyfood.ui.IFoodBabyDetailContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FoodBabyDetailPresenter implements IFoodBabyDetailContract.IPresenter {
    private final IFoodBabyDetailContract.IView mIView;
    private final IGetFoodBabyDetailSource mSource;

    /**
     * The view is kept for later callbacks, and the data source is created here rather than passed
     * in.
     */
    public FoodBabyDetailPresenter(IFoodBabyDetailContract.IView iView){
        mIView = iView;
        mSource = new FoodBabyDetailSource();
    }

    @Override
    public void loadDetailInfo(int foodId) {
        // No loading state is shown before this request starts.
        mSource.getDetail(foodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodBabyDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FoodBabyDetailResponse foodBabyDetailResponse) {
                        // A response that arrives with isSuccess false is reported the same way as
                        // a thrown error, through loadFailed.
                        if (foodBabyDetailResponse.isSuccess()){
                            mIView.loadSuccess(foodBabyDetailResponse);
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
