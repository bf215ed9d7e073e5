// Stand-in for OkGo 2.x (not served by any registry), handing the real requests to OkHttp 3: the parameters of a request: plain
// values (query of a GET, form fields of a POST) and files (multipart parts of a POST). A put replaces
// the values a key had.
package com.lzy.okgo.model;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void put(Map<String, String> params) {
        if (params == null) return;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, File file) {
        // A null file is ignored here, whereas OkGo 2.x calls file.getName() on it at once and
        // throws.
        if (file != null) put(key, file, file.getName(), guessMediaType(file.getName()));
    }

    public void put(String key, File file, String fileName, MediaType contentType) {
        if (key == null || file == null) return;
        putFile(key, new FileWrapper(file, null, null, fileName, contentType, file.length()));
    }

    /** A file given as a content Uri, read through the ContentResolver when the request is sent. */
    public void put(String key, ContentResolver resolver, Uri uri, String fileName, long length) {
        if (key == null || resolver == null || uri == null) return;
        putFile(key, new FileWrapper(null, resolver, uri, fileName, guessMediaType(fileName), length));
    }

    /**
     * A new list holds only this file, so a second file put under the same key replaces the first;
     * OkGo 2.x instead adds each file to the key's existing list.
     */
    private void putFile(String key, FileWrapper wrapper) {
        List<FileWrapper> files = new ArrayList<>();
        files.add(wrapper);
        fileParamsMap.put(key, files);
    }

    private static MediaType guessMediaType(String fileName) {
        String type = fileName == null ? null : URLConnection.getFileNameMap().getContentTypeFor(fileName);
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    public static class FileWrapper {
        public final File file;
        public final ContentResolver resolver;
        public final Uri uri;
        public final String fileName;
        public final MediaType contentType;
        public final long fileSize;

        FileWrapper(File file, ContentResolver resolver, Uri uri, String fileName, MediaType contentType, long fileSize) {
            this.file = file;
            this.resolver = resolver;
            this.uri = uri;
            this.fileName = fileName;
            this.contentType = contentType;
            this.fileSize = fileSize;
        }

        @Override
        public String toString() {
            return "FileWrapper{file=" + (file != null ? file : uri) + ", fileName=" + fileName
                    + ", contentType=" + contentType + ", fileSize=" + fileSize + "}";
        }
    }
}
