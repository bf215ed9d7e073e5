/*
 * Supplies the cached helper for preg.db, version 3, built with the asset name "preg.sqlite";
 * parse returns null.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;

import com.ci123.pregnancy.core.db.DbHelper;

public class DiaryHandler extends IOHandler {

	public DiaryHandler(Context context) {
		super(context);
	}

	@Override
	public Object parse() {

		return null;
	}

	public DbHelper getDBHelper() {

		return super.getDBHelper("preg.db", 3,
				"preg.sqlite");
	}

}
