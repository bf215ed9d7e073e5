/*
 * Base for the database handlers: it keeps the caller's context and gives subclasses two ways to
 * obtain a DbHelper for a bundled database. Both keep helpers in the shared Cache keyed by file
 * name, so each file name gets one helper, created and initialized on its first request.
 * getDBHelperByLanguage first switches to the "_ft" file when the stored language is TW or HK.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.util.Utils;

public abstract class IOHandler {
    protected Context mContext;

    public IOHandler(Context context) {
        this.mContext = context;
    }

    public abstract Object parse();

    // Uses the traditional Chinese ("_ft") database when the language is TW or HK.
    public DbHelper getDBHelperByLanguage(String fileName, final int DB_VERSION,
                                          String assetsfileName) {

        if (("TW".equals(Utils.getSharedStr(mContext, "language", ""))
             || "HK".equals(Utils.getSharedStr(mContext, "language", "")))
            && !fileName.contains("_ft")) {
            // Splitting on a literal dot turns "district.sqlite" into "district_ft.sqlite", used
            // as both file and asset name; a name with more dots keeps only its first two parts.
            String[] array = fileName.split("[.]");
            // The knowledge database takes the asset name "knowledge_ft.jpg", matching the ".jpg"
            // asset name its base version uses.
            if ("knowledge".equals(array[0])) {
                fileName = "knowledge_ft." + array[1];
                assetsfileName = "knowledge_ft.jpg";
            } else {
                fileName = array[0] + "_ft." + array[1];
                assetsfileName = fileName;
            }
        }

        // The key is the final file name, so the two language variants are cached apart; the
        // version and asset name from the first request for a name are the ones the helper keeps.
        DbHelper dbHelper = (DbHelper) Cache.getInstance().get(fileName);
        if (dbHelper == null) {
            // The helper is built on the application context rather than mContext.
            dbHelper = new DbHelper(CiApplication.getInstance().getApplicationContext(), fileName,
                                    DB_VERSION, assetsfileName);
            dbHelper.initDataBase();
            Cache.getInstance().put(fileName, dbHelper);
        }
        return dbHelper;
    }

    public DbHelper getDBHelper(String fileName, final int DB_VERSION, String assetsfileName) {

        // This shares the cache with getDBHelperByLanguage, so both methods return the same helper
        // for the same file name.
        DbHelper dbHelper = (DbHelper) Cache.getInstance().get(fileName);
        if (dbHelper == null) {
            dbHelper = new DbHelper(CiApplication.getInstance().getApplicationContext(), fileName,
                                    DB_VERSION, assetsfileName);
            dbHelper.initDataBase();
            Cache.getInstance().put(fileName, dbHelper);
        }
        return dbHelper;
    }

}
