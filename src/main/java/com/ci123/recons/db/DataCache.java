/*
 * Room entity for the data_cache table, holding a JSON string stored under a cache_key with a tag.
 * create fills those three fields. isSuccess is true only for a non-null cache with non-empty
 * jsonData, and trans parses jsonData into the given class with Gson.
 */
package com.ci123.recons.db;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import com.google.gson.Gson;

@Entity(tableName = "data_cache")
public class DataCache {

    public static DataCache create(String key, String data, String tag) {
        DataCache c = new DataCache();
        c.cacheKey = key;
        c.jsonData = data;
        c.tag = tag;
        return c;
    }

    @PrimaryKey
    public int id;

    @ColumnInfo(name = "cache_key")
    public String cacheKey;

    @ColumnInfo(name = "json_data")
    public String jsonData;

    public String tag;

    public static boolean isSuccess(DataCache cache) {
        return cache != null && !TextUtils.isEmpty(cache.jsonData);
    }

    /**
     * Gson throws on malformed JSON.
     */
    public <T> T trans(Class<T> clazz) {
        return new Gson().fromJson(jsonData, clazz);
    }
}
