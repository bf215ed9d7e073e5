/*
 * Reads and writes DataCache entries through the application database's data cache DAO. Reads are
 * exposed as an Observable and writes run in the background on the io scheduler.
 */
package com.ci123.recons.ui.community;

import android.os.Looper;

import com.ci123.pregnancy.CiApplication;
import com.ci123.recons.LogUtils;
import com.ci123.recons.base.IDataCache;
import com.ci123.recons.db.DataCache;
import com.ci123.recons.db.DataCacheDao;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DataCacheDataSource implements IDataCache {

    @Override
    public Observable<DataCache> getCache(final String key) {
        return getDataCache(key);
    }

    private Observable<DataCache> getDataCache(final String key) {
        // Emits one item per subscription. A missing row becomes an empty DataCache, so
        // subscribers check jsonData rather than null.
        return Observable.create(emitter -> {
            // Logs whether the query runs on the main thread, which shows whether the caller
            // applied subscribeOn.
            LogUtils.i("is Main Thread -----------------" + (Looper.getMainLooper() == Looper.myLooper()));
            DataCache dataCache = CiApplication.getInstance().pregnancyDb.dataCacheDao().getCacheCommon(key);
            if (dataCache == null) {
                dataCache = new DataCache();
            }
            emitter.onNext(dataCache);
        });
    }

    @Override
    public void saveCache(DataCache dataCache) {
        // Observable.fromCallable defers the call, so _saveCache runs on the io scheduler.
        Observable.fromCallable(() -> _saveCache(dataCache)).subscribeOn(Schedulers.io()).subscribe();
    }

    private long _saveCache(DataCache dataCache) {
        DataCacheDao mDao = CiApplication.getInstance().pregnancyDb.dataCacheDao();
        DataCache dataCache1 = mDao.getCacheCommon(dataCache.cacheKey);
        // An existing key keeps its stored id. Otherwise the id is the row count plus one; for
        // example, three rows give id 4.
        if (dataCache1 != null) {
            dataCache.id = dataCache1.id;
        } else {
            int cnt = mDao.count();
            dataCache.id = cnt + 1;
        }
        return CiApplication.getInstance().pregnancyDb.dataCacheDao().insert(dataCache);
    }
}
