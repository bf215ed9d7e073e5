/*
 * Builds the GET url from the base url with each params entry added as a query parameter. It runs
 * the request synchronously through the shared OkHttp client and maps each JSON object of the
 * answer's list to a Song. The failure code is set first and replaced by the answer's code only
 * after the whole body has been parsed. Every early return or exception therefore yields the
 * failure code together with MusicResponse's default empty list.
 */
package com.ci123.pregnancy.activity.music.util;

import com.ci123.pregnancy.activity.music.model.MusicResponse;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.recons.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one page of the music / story list with a blocking GET (the parameters go into the query)
 * and turns the answer into a {@link MusicResponse}. Must not run on the main thread. A failed
 * request or an unreadable answer gives the code {@link MusicResponse#CODE_FAILURE}.
 */
public class LoadMusicFromInternet {
    private final String url;
    private final HashMap<String, String> params;

    public LoadMusicFromInternet(String url, HashMap<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public MusicResponse execute() {
        MusicResponse response = new MusicResponse();
        response.setCode(MusicResponse.CODE_FAILURE);
        // A null or unparseable url returns the failure response without any network call.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return response;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        // try-with-resources closes the HTTP response and its body on every path, including the
        // early return.
        try (Response httpResponse = OkHttpHelper.getInstance().getClient().newCall(request).execute()) {
            if (!httpResponse.isSuccessful() || httpResponse.body() == null) {
                return response;
            }
            JSONObject root = new JSONObject(httpResponse.body().string());
            // The list is looked for in order: data.list when data is an object, data itself when
            // it is an array, then a top-level list.
            JSONArray items = null;
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                items = data.optJSONArray("list");
            } else {
                items = root.optJSONArray("data");
            }
            if (items == null) {
                items = root.optJSONArray("list");
            }
            List<Song> songs = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    // Entries that are not JSON objects are skipped rather than failing the whole
                    // page.
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        songs.add(toSong(item));
                    }
                }
            }
            response.setList(songs);
            // An answer without a code counts as "1".
            response.setCode(root.optString("code", "1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private static Song toSong(JSONObject item) {
        Song song = new Song();
        // Each field falls back to a second key when the first is missing, e.g. title, then name;
        // if both are missing it gets the empty string.
        song.setTitle(item.optString("title", item.optString("name")));
        song.setArtist(item.optString("artist", item.optString("nickname")));
        song.setAlbum(item.optString("image", item.optString("img")));
        song.setPath(item.optString("voice", item.optString("url")));
        // time is in seconds.
        song.setDuration(item.optInt("time") * 1000);
        // A missing time gives 0 ms; time 90 becomes 90000 ms before it is formatted.
        song.setTime(TimeUtils.formatTime(song.getDuration()));
        song.setListenNum(item.optInt("num"));
        return song;
    }
}
