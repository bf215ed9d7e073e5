package com.ci123.pregnancy.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens one of the prebuilt databases shipped in the assets (knowledge, fruit, reminders,
 * districts ...). initDataBase() copies the asset into the app's database folder the first time,
 * and again when the database version grows; after that the copy is read and written in place.
 */
public class DbHelper extends SQLiteOpenHelper {

    private final Context context;
    private final String dbFileName;
    private final String assetsFileName;
    private final int version;

    /**
     * The version is that of the caller or of the shipped database, whichever is higher, so a
     * caller asking for an older version never downgrades the copy.
     */
    public DbHelper(Context context, String dbFileName, int version, String assetsFileName) {
        // super() must be the first statement, so the asset header is read here and again below
        // for the field. Example: caller 3, asset user_version 5 → both use 5.
        super(context, dbFileName, null, Math.max(version, assetVersion(context, assetsFileName)));
        this.context = context.getApplicationContext();
        this.dbFileName = dbFileName;
        this.version = Math.max(version, assetVersion(context, assetsFileName));
        this.assetsFileName = assetsFileName;
    }

    /**
     * The user_version of the shipped database (bytes 60-63 of the SQLite header), 0 if unknown.
     */
    private static int assetVersion(Context context, String assetsFileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetsFileName);
            // The first 64 bytes of the file hold the SQLite magic string and the user_version.
            // read() may return fewer bytes than asked, hence the loop.
            byte[] header = new byte[64];
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    // A file shorter than the header counts as version 0.
                    return 0;
                }
                read += n;
            }
            if (!new String(header, 0, 15, "US-ASCII").equals("SQLite format 3")) {
                return 0;
            }
            // Big-endian, 4 bytes. Example: bytes 00 00 00 07 → version 7.
            return ((header[60] & 0xff) << 24) | ((header[61] & 0xff) << 16)
                    | ((header[62] & 0xff) << 8) | (header[63] & 0xff);
        } catch (IOException e) {
            return 0;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Copies the prebuilt database from the assets when there is no copy yet, or when the copy is
     * of an older version than this helper's.
     */
    public synchronized void initDataBase() {
        File dbFile = context.getDatabasePath(dbFileName);
        // A copy that can't be opened reads as -1 and is copied over again.
        if (dbFile.exists() && storedVersion(dbFile) >= version) {
            return;
        }
        try {
            copyFromAssets(dbFile);
        } catch (IOException e) {
            // A failed copy is only logged. The helper then opens whatever is at the path, and
            // onCreate creates no tables.
            e.printStackTrace();
        }
    }

    private static int storedVersion(File dbFile) {
        SQLiteDatabase db = null;
        try {
            // NO_LOCALIZED_COLLATORS lets a prebuilt file without Android's metadata table be
            // opened read-only.
            db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            return db.getVersion();
        } catch (Exception e) {
            // Any open failure, a corrupt file included, answers -1, which is below every real
            // version.
            return -1;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    private void copyFromAssets(File dbFile) throws IOException {
        File dir = dbFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Writing to ".tmp" and then renaming means a half-written copy never sits at the database
        // path.
        File tmp = new File(dbFile.getPath() + ".tmp");
        InputStream in = context.getAssets().open(assetsFileName);
        OutputStream out = new FileOutputStream(tmp);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        if (dbFile.exists()) {
            // Between this delete and the rename, no database file exists at the path.
            dbFile.delete();
        }
        if (!tmp.renameTo(dbFile)) {
            throw new IOException("can't move " + tmp + " to " + dbFile);
        }
        // A copy older than this helper is marked with this helper's version, so that
        // SQLiteOpenHelper opens it as it is rather than calling onUpgrade.
        if (storedVersion(dbFile) < version) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            try {
                db.setVersion(version);
            } finally {
                db.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the prebuilt copy from the assets.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A newer version is handled by initDataBase(), which replaces the copy from the assets.
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A copy newer than this helper (left by a later app version) is used as it is.
    }
}
