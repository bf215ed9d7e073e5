/*
 * Fetches a day's first-screen data for the view, with an optional local cache in front of the
 * network. When openCache is false, loadFirstScreen goes straight to the network, and a successful
 * response is passed to loadFirstScreenSuccess. When it is true, a cache hit is shown first and
 * the network request still runs; its result then goes to updateFirstScreen instead of rebuilding
 * the page. Both requests run on the io scheduler, and results are delivered on the Android main
 * thread.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.base.IDataCache;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.ui.community.DataCacheDataSource;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.FirstScreenData;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PBPregRemindItemPresenter implements IPBPregRemindItemContract.IPresenter {

    private IPBPregRemindItemDataSource mPregRemindItemDataSource = new PBPregRemindItemDataSource();
    private IDataCache mIDataCache = new DataCacheDataSource();

    private final IPBPregRemindItemContract.IView mIView;

    /**
     * True once cached data has been shown; it tells the network result to update the existing
     * views rather than rebuild them.
     */
    private boolean loadCacheSuccess = false;

    /**
     * Turns on both the cache read in loadFirstScreen and the cache write after a successful
     * network response.
     */
    private boolean openCache = false;

    private String pDay;
    private String home;

    public PBPregRemindItemPresenter(IPBPregRemindItemContract.IView IView) {
        this.mIView = IView;
    }

    /**
     * A cache miss or a cache error both fall back to the network with loadCacheSuccess false, so
     * the network result builds the page from scratch.
     */
    @Override
    public void loadFirstScreen(String pDay, String home) {

        if(!openCache){
            loadFirstScreenFromInternet(pDay, home);
            return;
        }

        // Stored only on the cache path, where getFirstScreenKey needs them for both the cache
        // read and the later write.
        this.pDay = pDay;
        this.home = home;

        mIDataCache.getCache(getFirstScreenKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataCache>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataCache dataCache) {
                        if(DataCache.isSuccess(dataCache)){
                            loadCacheSuccess = true;
                            // The cached JSON is parsed back into FirstScreenData and shown at
                            // once, and the network request still follows to refresh it.
                            mIView.loadFirstScreenSuccess(new Gson().fromJson(dataCache.jsonData, FirstScreenData.class));
                            loadFirstScreenFromInternet(pDay, home);
                        }else{
                            loadCacheSuccess = false;
                            loadFirstScreenFromInternet(pDay, home);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadCacheSuccess = false;
                        loadFirstScreenFromInternet(pDay, home);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each successful response is either saved and applied as an update after a cache hit, or used
     * for the first full build of the page.
     */
    private void loadFirstScreenFromInternet(String pDay, String home){
        mPregRemindItemDataSource.getRemindFirstScreen(UserController.instance().getUserId(), pDay, home)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirstScreenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FirstScreenBean firstScreenBean) {
                        // Non-success responses are reported to the view as an error.
                        if(firstScreenBean.isSuccess()){
                            // Saves only the data part under the same key the cache read uses, so
                            // the next load can parse it back as FirstScreenData.
                            if(openCache){
                                mIDataCache.saveCache(DataCache.create(getFirstScreenKey(), new Gson().toJson(firstScreenBean.data), "孕期第一屏数据"));
                            }

                            if(loadCacheSuccess){
                                mIView.updateFirstScreen(firstScreenBean.data);
                            }else{
                                mIView.loadFirstScreenSuccess(firstScreenBean.data);
                            }
                        }else{
                            mIView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Cache key derived from the first-screen request address
    private String getFirstScreenKey(){
        // The key changes with pDay and home, so each day page and each home flag gets its own
        // cache entry.
        return Utils.MD5("http://api.pregnancy.example/app/v1/home/1?preg_day=" + pDay + "&home=" + home);
    }
}
