/*
 * One-time migration that carries the own marks of items under old ids over to new ids.
 * firstUpdate reads an asset JSON object that maps old id strings to new id strings. For each old
 * id that isOwn finds marked in the preg table, it calls update on a LocalInventoryHandler built
 * for the new id with 1. A shared boolean flag, set only after the whole map is processed, keeps
 * the migration from running again.
 */
package com.ci123.pregnancy.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.ApplicationEx;
import com.ci123.pregnancy.core.io.LocalInventoryHandler;
import com.ci123.pregnancy.core.util.IOUtils;
import com.ci123.pregnancy.core.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OldPrepare {
	
	/**
	 * Returns true when the preg row with this id has own above 0; a missing row gives false. The
	 * application's database is closed after the query.
	 */
	public static boolean isOwn(Context iContext,int id){
		boolean i_boolean = false;
		ApplicationEx myApp = (ApplicationEx) iContext.getApplicationContext();
		SQLiteDatabase db = myApp.getCitipdb().getReadableDatabase();
		Cursor cur = db.rawQuery("select own from preg where id=" + id, null);
		if (cur != null && cur.getCount() > 0) {
			cur.moveToNext();
			i_boolean = cur.getInt(cur.getColumnIndex("own")) > 0;
		}
		cur.close();
		db.close();
		return i_boolean;
	}

    public static void firstUpdate(Context iContext) {
        if (!Utils.getSharedBoolean(iContext, "OldPrepare", false)) {
            String ret = "";
            try {
                // A missing or unreadable asset returns without setting the flag, so the migration
                // is tried again on the next call.
                ret = new String(IOUtils.streamToByteArray(iContext.getAssets().open("data" + File.separator + "oldtonew.txt")));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            JSONObject JO;
            try {
                JO = new JSONObject(ret);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            Iterator<String> mIterator = JO.keys();
            String oldKey, newKey;
            while (mIterator.hasNext()) {
                oldKey = mIterator.next();
                newKey = JO.optString(oldKey);
                // Keys and values must be integer strings; a non-numeric entry throws
                // NumberFormatException and leaves the flag unset.
                if (isOwn(iContext, Integer.parseInt(oldKey)))
                    new LocalInventoryHandler(iContext, Integer.parseInt(newKey), 1).update();
            }
            Utils.setSharedBoolean(iContext, "OldPrepare", true);
        }

    }
}
