package com.ci123.recons.base;

import com.ci123.recons.db.DataCache;

/**
 * Stores a DataCache entry.
 */
public interface ISaveCache {
    /**
     *存缓存
     * @param cache cache
     */
    void saveCache(DataCache cache);
}
