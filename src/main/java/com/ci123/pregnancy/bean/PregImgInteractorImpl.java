/*
 * Talks to the v1 service through RetrofitFactory to fetch, upload and delete album pictures for
 * the current user, and turns the fetch reply into Album objects. Each request signs itself: it
 * stamps the current time in milliseconds, hashes user id, salt and that time with MD5, and stores
 * both in the shared time and key fields before the call. getPregImgs and addPregImgs return an
 * empty Observable when there is no user id, but deletePregImg sends its request regardless.
 * getPregImgs runs parsePregImgs through map, so every fetch reply is parsed here.
 */
package com.ci123.pregnancy.bean;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PregImgInteractorImpl implements PregImgInteractor {

    /**
     * Written anew by each request method just before it calls the service; a value left from an
     * earlier call is never reused.
     */
    private String time;
    private String key;
    /**
     * Read once, when the instance is built, from the application's version name.
     */
    private String version = Utils.getVersionName(CiApplication.getInstance());


    @Override
    public Observable<List<Album>> getPregImgs() {
        final String user_id = UserController.instance().getUserId();
        Observable<List<Album>> observable;
        // With a null or empty user id, the empty Observable completes at once without emitting,
        // so no request is made.
        if (TextUtils.isEmpty(user_id)) {
            observable = Observable.empty();
        } else {
            time = DateTime.now().getMillis() + "";
            // time is the epoch milliseconds as a decimal string, and key is the MD5 of user_id,
            // SALT and that string joined in that order.
            key = Utils.MD5(user_id + Utils.SALT + time);
            observable = RetrofitFactory.requestServiceV1().getPregImg(Utils.PLAT + "", version, user_id, time, key)
                    .map(json -> {
                        return parsePregImgs(json);
                    });
        }
        return observable;

    }

    @Override
    public Observable<String> deletePregImg(final Album mAlbum) {
        final String user_id = UserController.instance().getUserId();
        time = DateTime.now().getMillis() + "";
        key = Utils.MD5(user_id + Utils.SALT + time);
        // The album id is passed twice, as two separate arguments, and there is no empty-user
        // check on this path.
        return RetrofitFactory.requestServiceV1().deletePregImg(Utils.PLAT + "", version, user_id, time, key,mAlbum.getId()+"",mAlbum.getId() + "");
    }

    @Override
    public Observable<String> addPregImgs(final Album mAlbum) {
        final String user_id = UserController.instance().getUserId();
        Observable observable;
        if (TextUtils.isEmpty(user_id)) {
            observable = Observable.empty();
        } else {
            File file = new File(mAlbum.getImgPath());
            String day = mAlbum.getTimeStamp();
            // A timestamp longer than 10 characters is read with the pattern yyyy-MM-dd HH:mm:ss
            // and cut down to yyyy-MM-dd. A value of 10 characters or fewer is sent unchanged, and
            // a long value in any other format makes parse throw.
            if (day.length()>10){
                day = DateTime.parse(mAlbum.getTimeStamp(),DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
            }
            time = DateTime.now().getMillis() + "";
            key = Utils.MD5(user_id + Utils.SALT + time);

            // The file is sent as a multipart part named image, with a wildcard image media type.
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), reqFile);
            // The day number counts from the first day of week 1 as (week - 1) * 7 + dayInWeek, so
            // week 3 with dayInWeek 2 gives 2 * 7 + 2 = 16.
            observable = RetrofitFactory.requestServiceV1().addPregImg(Utils.PLAT + "", version, user_id, time, day, key, String.valueOf((mAlbum.getWeek() - 1) * 7 + mAlbum.getDayInWeek()),mAlbum.getId() + "",body);

        }
        return observable;
    }

    @Override
    public List<Album> parsePregImgs(String json) {
        Utils.Log("parsePregImgs json=>"+json);
        List<Album> albums = new ArrayList<>();
        try {
            JSONObject result = new JSONObject(json);
            // Only a status of exactly success is read. Any other status gives an empty list, and
            // JSON that fails to parse is caught and also gives an empty list.
            String status = result.optString("status");

            if ("success".equals(status)) {
                JSONArray photo = result.optJSONObject("data").optJSONArray("photo");
                if (photo != null && photo.length() > 0) {
                    for (int i = 0; i < photo.length(); i++) {
                        JSONObject photo_jo = photo.optJSONObject(i);
                        Album mAlbum = new Album();
                        // If id or current_day is not numeric, parseInt throws
                        // NumberFormatException. This method does not catch it, so it leaves the
                        // method instead of returning a list.
                        mAlbum.setId(Integer.parseInt(photo_jo.optString("id")));
                        mAlbum.setImgPath(photo_jo.optString("pic"));
                        int current_day = Integer.parseInt(photo_jo.optString("current_day"));
                        mAlbum.setWeek(TimeUtils.getWeek(current_day));
                        // TimeUtils splits the single current_day value into a week and a day
                        // within that week.
                        mAlbum.setDayInWeek(TimeUtils.getDayInWeek(current_day));
                        albums.add(mAlbum);
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return albums;
    }
}
