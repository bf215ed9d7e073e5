/*
 * Keeps the search history as one delimited string in a private SharedPreferences file and hands
 * all parsing and editing of that string to SearchHistoryUtils. Each public operation reads the
 * stored string, transforms it and writes it back. The methods are synchronized on the helper, so
 * one read-modify-write cannot interleave with another on the shared instance that newInstance
 * hands out.
 */
package com.ci123.recons.ui.search.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;

public class SearchHistorySPHelper {

    static final String SP_NAME = "SEARCH_HISTORY";
    static final String KEY_NAME = "SEARCH_HISTORY";
    static final String EMPTY = "";

    private static SearchHistorySPHelper helper;

    private SearchHistorySPHelper() {
    }

    /**
     * Creates the single helper on first call, checking null again inside the class lock so two
     * racing callers still end up with one instance.
     */
    public static SearchHistorySPHelper newInstance() {
        if (helper == null) {
            synchronized (SearchHistorySPHelper.class) {
                if (helper == null) {
                    helper = new SearchHistorySPHelper();
                }
            }
        }
        return helper;
    }

    public synchronized void insertAHistory(@NonNull final String target) {

        // An empty target is ignored, so an empty entry is never stored.
        if (!TextUtils.isEmpty(target)) {
            String old = getSource();
            old = SearchHistoryUtils.insertAHistory(old, target);
            // commit writes synchronously, so a getHistory call right after this sees the new
            // entry.
            getSP().edit().putString(KEY_NAME, old).commit();
        }

    }

    @NonNull
    public synchronized String[] getHistory() {
        String old = getSource();
        return SearchHistoryUtils.getHistory(old);
    }

    public synchronized void deleteAHistory(@NonNull final String target) {
        String old = getSource();
        old = SearchHistoryUtils.deleteAItem(old, target);
        getSP().edit().putString(KEY_NAME, old).commit();
    }

    public synchronized void clear() {
        // Storing the empty string makes getHistory return an empty array.
        getSP().edit().putString(KEY_NAME, EMPTY).commit();
    }

    @NonNull
    private synchronized String getSource() {
        return getSP().getString(KEY_NAME, EMPTY);
    }

    @NonNull
    private synchronized SharedPreferences getSP() {
        return CiApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

}
