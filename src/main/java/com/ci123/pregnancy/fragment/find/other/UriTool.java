/*
 * Resolves a content Uri to a file-system path through the MediaStore DATA column and checks
 * whether that file exists.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class UriTool {

    /**
     * Returns an empty string when the Uri is null, the query yields no cursor, or the cursor has
     * no rows; only the first row is read.
     */
    public static String getUriPath(Context context, Uri uri){
        String path = "";
        if ( uri != null ) {
            ContentResolver contentResolver = context.getContentResolver();
            String[] project = new String[]{ MediaStore.Images.Media.DATA };
            Cursor cursor = contentResolver.query( uri, project, null, null, null );
            if( cursor != null  ) {
                if(cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(project[0]);
                    path = cursor.getString( columnIndex );
                }
                cursor.close();
            }
        }
        return path;
    }

    public static boolean exists(Context context, Uri uri){
        String uriPath = getUriPath(context, uri);
        if (TextUtils.isEmpty(uriPath)){
            return  false;
        } else{
            File file = new File(uriPath);
            return file.exists();
        }
    }

    public static boolean isContentUri(String path){
        // Plain prefix test on the string, so path must be non-null.
        return path.startsWith("content://");
    }
}
