/*
 * Cache contract that combines reading DataCache observables by key with saving them.
 */
package com.ci123.recons.base;

import com.ci123.recons.db.DataCache;

public interface IDataCache extends IGetCache<DataCache>, ISaveCache {
}
