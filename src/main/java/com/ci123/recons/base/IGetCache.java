package com.ci123.recons.base;

import io.reactivex.Observable;

/**
 * Delivers the cached result asynchronously as an Observable.
 */
public interface IGetCache<Result> {
    /**
     * 得到缓存
     * @param key key
     * @return 缓存结果
     */
    Observable<Result> getCache(String key);
}
