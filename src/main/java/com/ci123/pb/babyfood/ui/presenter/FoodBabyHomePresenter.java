/*
 * Drives the baby food home screen with two requests. loadHomeData shows loading, then fetches
 * home data through the RxJava source, doing the work on the IO scheduler and handling the answer
 * on the main thread. search calls the v2 search endpoint through Retrofit, parses the raw string
 * body with Gson, and reports the found items or a failure back to the view.
 */
package com.ci123.pb.babyfood.ui.presenter;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyfood.data.FoodHomeResponse;
import com.ci123.pb.babyfood.data.source.FoodBabyHomeDataSource;
import com.ci123.pb.babyfood.data.source.IFoodBabyHomeSource;
import com.ci123.pb.babyfood.ui.IFoodHomeContract;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.search.SearchResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodBabyHomePresenter implements IFoodHomeContract.IPresenter {
    private final IFoodHomeContract.IView mIView;
    private final IFoodBabyHomeSource mSource;

    public FoodBabyHomePresenter(IFoodHomeContract.IView iView){
        mIView = iView;
        mSource = new FoodBabyHomeDataSource();
    }

    @Override
    public void loadHomeData() {
        // showLoading runs before subscribing, so the view is in its loading state before either
        // loadSuccess or loadFailed arrives.
        mIView.showLoading();
        mSource.getHomeData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FoodHomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FoodHomeResponse foodHomeResponse) {
                        // An unsuccessful response and a stream error both end in loadFailed.
                        if (foodHomeResponse.isSuccess()){
                            mIView.loadSuccess(foodHomeResponse);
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

    @Override
    public void search(String keywords) {
        // The fixed arguments "foodBaby", 1 and 20 are passed as given along with the keywords.
        // enqueue runs the call asynchronously and returns at once.
        RetrofitFactory.requestServiceV2().search("foodBaby", 1, 20, keywords)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()){
                            // The anonymous TypeToken subclass keeps the full generic type at
                            // runtime, so Gson builds SearchResponse.FoodBaby objects for the
                            // items instead of plain maps.
                            Type type = new TypeToken<SearchResponse<SearchResponse.FoodBaby>>() { }.getType();
                            SearchResponse<SearchResponse.FoodBaby> res = (new Gson()).fromJson(
                                    response.body(),
                                    type
                            );

                            // The assert only runs when assertions are enabled, so a null result
                            // from an empty body is also checked in the condition below.
                            assert res != null;
                            // Success needs a parsed result, a status equal to "success" and a
                            // non-empty items list. The constant-first equals also copes with a
                            // null status. An empty result list is reported as a failure.
                            if (res != null && "success".equals(res.status) && !ListUtils.isEmpty(res.data.items)){
                                mIView.postRun(() -> mIView.searchSuccess(res.data.items));
                            } else {
                                mIView.searchFailed();
                            }
                        } else {
                            // An HTTP error status here and a transport failure in onFailure both
                            // end as searchFailed.
                            mIView.postRun(mIView::searchFailed);
                        }
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mIView.postRun(mIView::searchFailed);
                    }
                });
    }
}
