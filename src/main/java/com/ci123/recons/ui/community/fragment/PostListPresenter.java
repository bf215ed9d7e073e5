/*
 * Loads a post list for one path and age date and hands it to the view, optionally showing a
 * cached copy first. loadPostList picks the route: with openCache set, the first call after
 * construction or reset() reads the cache under getKey() and then goes to the network. Otherwise
 * it fetches straight from the network. Both Rx chains subscribe on the io scheduler and deliver
 * on the Android main thread. While shouldCache is true, each network result is compared with the
 * cached bean; only one that differs is saved, passed to updateRecyclerView and clears
 * shouldCache, and later results go to loadSuccess.
 */
package com.ci123.recons.ui.community.fragment;

import android.text.TextUtils;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PostListPresenter implements IPostListFragmentContract.IPresenter {
    private final IPostListFragmentContract.IView mIView;
    private final IPostListDataSource mDataSource;
    /**
     * Set only when the cache holds JSON. isDiff compares against it, and onError reports a
     * failure only while it is null, so a cached list already passed to loadSuccess is not
     * replaced by an error.
     */
    private PostsListBean mDBPostBean;
    private boolean isFirstLoad = true;
    private boolean shouldCache = true;
    private boolean openCache = false;
    private String path;
    private String ageDate;

    /**
     * The data source is always a new PostListDataSource. path and ageDate stay fixed for the
     * presenter's life and feed both the request and the cache key.
     */
    public PostListPresenter(IPostListFragmentContract.IView mView, String path, String ageDate) {
        this.mIView = mView;
        this.path = path;
        this.ageDate = ageDate;
        this.mDataSource = new PostListDataSource();
    }

    @Override
    public void loadPostList(String type) {
        // Example with openCache true: the first call reads the cache and clears isFirstLoad, and
        // every later call goes straight to the network until reset() sets it back.
        if (openCache) {
            if (isFirstLoad) {
                loadFromDB(type);
                isFirstLoad = false;
            } else {
                loadFromInternet(type);
            }
        } else {
            loadFromInternet(type);
        }
    }

    @Override
    public void reset() {
        // Also re-arms shouldCache, so after a reset the next differing network result is saved to
        // the cache again.
        isFirstLoad = true;
        shouldCache = true;
    }

    private void loadFromDB(final String type) {
        mDataSource.getCache(getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataCache>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DataCache dataCache) {
                        // A cached entry with JSON is parsed with Gson and shown at once. Either
                        // way, the network is queried next so the cached data can be compared and
                        // replaced.
                        if (dataCache != null && !TextUtils.isEmpty(dataCache.jsonData)) {
                            mDBPostBean = new Gson().fromJson(dataCache.jsonData, PostsListBean.class);

                            mIView.loadSuccess(mDBPostBean);
                            loadFromInternet(type);
                        } else {
                            loadFromInternet(type);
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

    private void loadFromInternet(String type) {
        mDataSource.getPostList(type, path, ageDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostsListBean postsListBean) {
                        if (openCache) {
                            // When the network data matches the cached bean, nothing reaches the
                            // view and shouldCache stays true, so the next result is compared
                            // again.
                            if (shouldCache) {
                                // 数据未变化时无需更新
                                if (isDiff(postsListBean)) {
                                    DataCache dataCache = new DataCache();
                                    dataCache.cacheKey = getKey();
                                    dataCache.jsonData = new Gson().toJson(postsListBean);
                                    dataCache.tag = "帖子列表bbs/group/" + path;
                                    mDataSource.saveCache(dataCache);
                                    shouldCache = false;
                                    mIView.updateRecyclerView(postsListBean);
                                }
                            } else {
                                mIView.loadSuccess(postsListBean);
                            }
                        } else {
                            mIView.loadSuccess(postsListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDBPostBean == null) {
                            mIView.loadFailure();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private boolean isDiff(PostsListBean postsListBean) {
        // True when there is no cached bean, or when any of topics, issues or top differs under
        // ListUtils.deepEquals. For example, the same topics and issues with a changed top list
        // still count as different.
        return mDBPostBean == null
                || !ListUtils.deepEquals(mDBPostBean.topics, postsListBean.topics)
                || !ListUtils.deepEquals(mDBPostBean.issues, postsListBean.issues)
                || !ListUtils.deepEquals(mDBPostBean.top, postsListBean.top);
    }

    private String getKey() {
        // The key is the MD5 of a fixed URL prefix followed by path and then ageDate, so path "12"
        // with ageDate "3" hashes the prefix plus "123".
        return Utils.MD5("http://api.app.example/v1/bbs/group/" + path + ageDate);
    }
}
