/*
 * Loads ads and the group tab list off the main thread and hands the results to the view on the
 * main thread. When openCache is false, each request goes straight to the network and every
 * successful result is passed to the view. When it is true, the first read comes from the local
 * cache, keyed by an MD5 of the endpoint, and is shown at once. A network call follows, and its
 * result is written back to the cache only when it differs from what the cache held. Errors in any
 * stream are dropped without reaching the view.
 */
package com.ci123.recons.ui.community;

import android.text.TextUtils;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter implements ICommunityContract.IPresenter  {

    private final ICommunityContract.IView mIView;
    private IGetAdsDataSource mGetAdsDataSource = new GetAdsDataSource();
    private ICommunityDataSource mCommunityDataSource = new CommunityDataSource();
    private IGetAdsDataSource mAdsDataSource = new GetAdsDataSource();
    /**
     * When caching is on, this selects a cache-first load for getAds.
     */
    private boolean isFirstGetAds = true;
    private boolean isFirstGetGroup = true;
    /**
     * Ads read from the cache; isDiffAds compares network results against this list.
     */
    private List<AdEntity> mAdEntities;
    /**
     * Switches both loads between network-only and cache-then-network.
     */
    private boolean openCache = false;
    /**
     * Group response read from the cache; isDiffBBSGroupList compares network items against its
     * items.
     */
    private BBSGroupListResponse mGroupListResponse;

    public CommunityPresenter(ICommunityContract.IView iView) {
        this.mIView = iView;
    }
    @Override
    public void getAds() {
        if (!openCache) {
            getAdsFromInternet();
        } else {
            if (isFirstGetAds) {
                getAdsFromDB();
            } else {
                getAdsFromInternet();
            }
        }
    }

    @Override
    public void getGroup() {
        if (!openCache) {
            getGroupListFromInternet(false);
        } else {
            getGroupListFromDB();
        }

    }

    private void getGroupListFromDB() {
        mCommunityDataSource.getCache(getGroupListKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataCache>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DataCache dataCache) {
                // On a cache hit, the cached list is shown at once and the network call runs with
                // needRefresh false, so the fresh list only updates the cache and not the view. A
                // miss or empty json asks for the network result to be shown instead.
                if (dataCache != null && !TextUtils.isEmpty(dataCache.jsonData)) {
                    mGroupListResponse = new Gson().fromJson(dataCache.jsonData, BBSGroupListResponse.class);
                    mIView.loadGroupSuccess(mGroupListResponse);
                    getGroupListFromInternet(false);
                } else {
                    getGroupListFromInternet(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getGroupListFromInternet(final boolean needRefresh) {
        mCommunityDataSource.getBBSGroupListRx().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BBSGroupListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BBSGroupListResponse bbsGroupListResponse) {
                // A null response, or one that fails isSuccess, is ignored, so the view keeps
                // whatever it last showed.
                if (bbsGroupListResponse != null && bbsGroupListResponse.isSuccess()) {
                    if (openCache) {
                        if (needRefresh) {
                            mIView.loadGroupSuccess(bbsGroupListResponse);
                        }
                        // Writes the cache only when the items differ from the cached response's
                        // items, so an unchanged server list causes no rewrite.
                        if (isDiffBBSGroupList(bbsGroupListResponse)) {
                            DataCache dataCache = new DataCache();
                            dataCache.cacheKey = getGroupListKey();
                            dataCache.jsonData = new Gson().toJson(bbsGroupListResponse);
                            dataCache.tag = "社区首部 tab";
                            mCommunityDataSource.saveCache(dataCache);
                        }
                    } else {
                        mIView.loadGroupSuccess(bbsGroupListResponse);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getAdsFromDB() {
        mCommunityDataSource.getCache(getAdsKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataCache>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DataCache dataCache) {
                if (dataCache != null && !TextUtils.isEmpty(dataCache.jsonData)) {
                    // The TypeToken keeps the ArrayList<AdEntity> generic type, so Gson builds
                    // AdEntity objects instead of plain maps.
                    Type listType = new TypeToken<ArrayList<AdEntity>>() {
                    }.getType();
                    mAdEntities = new Gson().fromJson(dataCache.jsonData, listType);
                    mIView.loadAdsSuccess(mAdEntities);
                    // Both branches still fetch from the network; the cached ads only give the
                    // view something to show first.
                    getAdsFromInternet();
                } else {
                    getAdsFromInternet();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getAdsFromInternet() {
        mAdsDataSource.getAds("2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AdEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AdEntity> adEntities) {
                // A list that ListUtils.isEmpty reports as empty is dropped, and the current ads
                // stay in place.
                if (!ListUtils.isEmpty(adEntities)) {
                    if (openCache) {
                        // With caching on, the view is updated only when the network list differs
                        // from the cached one, so an unchanged list causes no second redraw after
                        // the cache display.
                        if (isDiffAds(adEntities)) {
                            DataCache dataCache = new DataCache();
                            dataCache.cacheKey = getAdsKey();
                            dataCache.jsonData = new Gson().toJson(adEntities);
                            dataCache.tag = "社区广告";
                            mCommunityDataSource.saveCache(dataCache);
                            mIView.loadAdsSuccess(adEntities);
                        }
                    } else {
                        mIView.loadAdsSuccess(adEntities);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cache keys are MD5 digests of fixed endpoint strings, so they stay the same across runs and
     * map each load to one stored entry.
     */
    private String getAdsKey() {
        return Utils.MD5("http://api.ladybirdedu.com/v1/ads/2");
    }
    private String getGroupListKey() {
        return Utils.MD5("http://api.ladybirdedu.com/app/v1/bbs/group/list");
    }

    private boolean isDiffAds(List<AdEntity> adEntityList) {
        return !ListUtils.deepEquals(mAdEntities, adEntityList);
    }

    private boolean isDiffBBSGroupList(BBSGroupListResponse response) {
        return !ListUtils.deepEquals(mGroupListResponse.data.items, response.data.items);
    }
}
