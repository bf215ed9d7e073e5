/*
 * Runs as a background task that queries the external MediaStore for images with a size above
 * zero, newest added first, and turns each row whose file still exists into an ImageWrap with its
 * path, width and height. It then rebuilds the shared gruopList under its lock. Entries already in
 * the list that the scan missed but whose file still exists stay in front, and the scanned images
 * follow them. If the query fails, the message goes into errorMsg and the task reports false. The
 * listener is passed on to BaseTask.
 */
package com.ci123.common.imagechooser;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ci123.common.imagechooser.listener.OnTaskResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the device's images from the MediaStore (newest first) into {@link BaseTask#gruopList};
 * photos taken in the chooser and added before the scan stay at the top.
 */
public class ImageLoadTask extends BaseTask {
    /**
     * Application context, so the running task holds no activity.
     */
    private final Context context;

    public ImageLoadTask(Context context, OnTaskResultListener listener) {
        super(listener);
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // The column order fixes the cursor indexes used below: 0 is the path, 1 the width and 2
        // the height.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        List<ImageWrap> images = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + " > ?", new String[]{"0"}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows with a null DATA or a missing file are skipped, so every ImageWrap
                    // points at an existing file.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    ImageWrap imageWrap = new ImageWrap();
                    imageWrap.setPath(path);
                    imageWrap.setWidth(cursor.getInt(1));
                    imageWrap.setHeight(cursor.getInt(2));
                    images.add(imageWrap);
                }
            }
        } catch (Exception e) {
            errorMsg = e.getMessage();
            return false;
        }
        // A set of scanned paths makes the lookup below constant time; a photo taken in the
        // chooser that the MediaStore has already indexed then appears once, from the scan.
        Set<String> scanned = new HashSet<>();
        for (ImageWrap image : images) {
            scanned.add(image.getPath());
        }
        // Locks on gruopList so that clear and both addAll calls run as one step for any other
        // code that also locks on the list.
        synchronized (gruopList) {
            List<ImageWrap> taken = new ArrayList<>();
            for (ImageWrap image : gruopList) {
                String path = image.getPath();
                if (path != null && !scanned.contains(path) && new File(path).exists()) {
                    taken.add(image);
                }
            }
            gruopList.clear();
            gruopList.addAll(taken);
            gruopList.addAll(images);
        }
        return true;
    }
}
