/*
 * Queries the media store for videos on a worker thread started by the constructor, builds one
 * entry per row, and groups the entries by parent directory, putting a synthetic folder of all
 * videos first. The result is posted back to the main looper, so the listener runs on the main
 * thread and may touch views. Because rows come newest first, each folder's cover is its newest
 * video and folders appear in the order of their newest video. A failed query still delivers
 * whatever was collected before the failure, and finding no videos gives an empty list.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's videos from the media store on a background thread and hands them, grouped
 * by folder, to the listener on the main thread. The first folder holds all videos (newest
 * first); path, when given, keeps only the videos under that folder.
 */
public class VideoDataSource {

    public interface OnVideosLoadedListener {
        void onVideosLoaded(List<VideoFolder> videoFolders);
    }

    private static final String ALL_VIDEOS = "所有视频";

    public VideoDataSource(final Context context, final String path, final OnVideosLoadedListener listener) {
        // The application context is used for the query, so the worker thread holds no reference
        // to the passed-in context.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<VideoFolder> folders = load(appContext, path);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onVideosLoaded(folders);
                        }
                    }
                });
            }
        }, "VideoDataSource").start();
    }

    private static List<VideoFolder> load(Context context, String path) {
        List<VideoFolder> folders = new ArrayList<VideoFolder>();
        // Column order here fixes the indices read below: 0 is the id, 1 the name, 2 the data
        // path, through 8 for the duration.
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DURATION};
        String selection = null;
        String[] args = null;
        if (!TextUtils.isEmpty(path)) {
            selection = MediaStore.Video.Media.DATA + " like ?";
            // A prefix match: for path "/sdcard/Movies" the pattern is "/sdcard/Movies%", which
            // also matches files in deeper subfolders.
            args = new String[]{path + "%"};
        }
        Cursor cursor = null;
        ArrayList<VideoItem> all = new ArrayList<VideoItem>();
        Map<String, VideoFolder> byPath = new LinkedHashMap<String, VideoFolder>();
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, args, MediaStore.Video.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                long id = cursor.getLong(0);
                item.name = cursor.getString(1);
                item.path = cursor.getString(2);
                // Rows without a file path are skipped entirely, appearing neither in the
                // all-videos list nor in any folder.
                if (TextUtils.isEmpty(item.path)) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                item.uri = uri.toString();
                item.mimeType = cursor.getString(3);
                item.addTime = cursor.getLong(4);
                item.size = cursor.getLong(5);
                item.width = cursor.getInt(6);
                item.height = cursor.getInt(7);
                item.timeLong = cursor.getLong(8);
                all.add(item);

                File parent = new File(item.path).getParentFile();
                // A path with no parent directory is grouped under the empty key with an empty
                // folder name.
                String folderPath = parent == null ? "" : parent.getAbsolutePath();
                VideoFolder folder = byPath.get(folderPath);
                if (folder == null) {
                    folder = new VideoFolder();
                    folder.name = parent == null ? "" : parent.getName();
                    folder.path = folderPath;
                    folder.videos = new ArrayList<VideoItem>();
                    folder.cover = item;
                    byPath.put(folderPath, folder);
                }
                folder.videos.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The all-videos folder is built only when something was found, so no empty folder is
        // handed to the listener.
        if (!all.isEmpty()) {
            VideoFolder allFolder = new VideoFolder();
            allFolder.name = ALL_VIDEOS;
            allFolder.path = "/";
            allFolder.videos = all;
            allFolder.cover = all.get(0);
            folders.add(allFolder);
            folders.addAll(byPath.values());
        }
        return folders;
    }
}
