/*
 * Maps lowercase file extensions to OkHttp media types; lookup is exact and case-sensitive, so
 * "JPG" or an unlisted extension returns null.
 */
package com.ci123.recons.util;

import java.util.HashMap;

import okhttp3.MediaType;

public class MediaTypeUtils {
    private static HashMap<String, MediaType> contentMap = new HashMap<>();

    static {
        contentMap.put("jpg", MediaType.parse("image/jpg"));
        contentMap.put("png", MediaType.parse("image/png"));
        contentMap.put("amr", MediaType.parse("audio/amr"));
        contentMap.put("jpeg", MediaType.parse("image/jpeg"));
    }

    public static MediaType getMediaType(String key) {
        return contentMap.get(key);
    }
}
