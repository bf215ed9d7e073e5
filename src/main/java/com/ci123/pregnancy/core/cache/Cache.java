package com.ci123.pregnancy.core.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory cache of objects by key (open database helpers, the init tab items,
 * install parameters, loaded descriptions). It lives as long as the process; nothing is written
 * to disk.
 */
public class Cache {

    private static final Cache INSTANCE = new Cache();

    /**
     * ConcurrentHashMap takes neither null keys nor null values, which is why get, put and remove
     * screen out null first.
     */
    private final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

    private Cache() {
    }

    public static Cache getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        // A null key answers null instead of the exception the map would throw.
        return key == null ? null : map.get(key);
    }

    /**
     * Stores the value under the key; a null value removes the key.
     */
    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public void remove(String key) {
        if (key != null) {
            map.remove(key);
        }
    }
}
