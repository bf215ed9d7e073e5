/*
 * Fetches and parses health-record data for the type returned by presenter.getType(). getData
 * requests the record and maps it into a Response carrying sign info, calendar Info entries and
 * ExerciseInfo statistics. getSignResult sends the sign request and keeps only its status and
 * code. Both compute a timestamp and key, run the request and parsing on the io scheduler, and
 * deliver on the main thread. A parse failure becomes a Response with status "failure" instead of
 * an error.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.core.util.utils.HttpUtils;
import com.ci123.pregnancy.core.util.zsyutils.Json2Object;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthDetailInteractorImpl implements HealthDetailInteractor {

    /**
     * Asked for getType() on every request, so it must be non-null whenever either Observable is
     * built.
     */
    private HealthDetailPresenter presenter;

    public HealthDetailInteractorImpl(HealthDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Response> getData() {
        String time = HttpUtils.getTime();
        // The argument order here is userID, babyID, time, key, type; getPrepareSignResult below
        // puts the key first, so the two calls are not interchangeable.
        return RetrofitFactory.requestServiceV1().getHealthRecord(HttpUtils.getUserID(),HttpUtils.getBabyID(),time,HttpUtils.getKey(time),presenter.getType())
                .map(this::generateResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response> getSignResult() {
        String time = HttpUtils.getTime();
        return RetrofitFactory.requestServiceV1().getPrepareSignResult(HttpUtils.getKey(time),time,HttpUtils.getUserID(),HttpUtils.getBabyID(),presenter.getType())
                .map(this::parseSignData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<Statistics> getStatistics() {
        List<Statistics> list = new ArrayList<>();
        list.add(new Statistics("总坚持天数","34 天"));
        list.add(new Statistics("连续坚持天数","16 天"));
        list.add(new Statistics("总加入天数","57 天"));
        list.add(new Statistics("总参加人数","17289 人"));
        return list;
    }

    private List<Info> generateTestData() {

        List<Info> list = new ArrayList<>();

        // Trace: i=0 gives day "1" with today "1"; i=1 gives day "2" with today left unset. So
        // only odd-numbered days get today "1".
        for(int i = 0; i < 40; i++) {
            Info info = new Info();
            info.setDay(String.valueOf(i + 1));
            if(i % 2 == 0) {
                info.setToday("1");
            }
            list.add(info);
        }

        return list;
    }

    private Response generateResponse(String response) {
        Response inforesponse = new Response();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing status reads as an empty string, so it also takes this failure branch.
            if(!jsonObject.optString("status").equals("success")) {
                //数据获取失败
                inforesponse.setStatus("failure");
            } else {

                List<Info> infos = new ArrayList<>();
                List<ExerciseInfo> info = new ArrayList<>();
                // A missing "data" object makes getJSONObject throw. A missing "info", "calendar"
                // or "stat" gives null from the opt calls, which throws on first use. Either way
                // the catch below resets the status to "failure".
                jsonObject = jsonObject.getJSONObject("data");

                // This may be overwritten by "failure" if any later step throws, even though some
                // fields have already been set.
                inforesponse.setStatus("success");

                JSONObject jsonOfSign = jsonObject.optJSONObject("info");

                String is_sign = jsonOfSign.optString("is_sign");
                String first = jsonOfSign.optString("first");
                String date = jsonOfSign.optString("date");
                String title = jsonOfSign.optString("title");

                inforesponse.setIs_sign(is_sign);
                inforesponse.setTitle(title);
                inforesponse.setFirst(first);
                inforesponse.setDate(date);

                JSONArray jsonArrayA = jsonObject.optJSONArray("calendar");
                JSONArray jsonArrayB = jsonObject.optJSONArray("stat");

                for(int i = 0; i < jsonArrayA.length(); i++) {
                    Info j = Json2Object.parseData(Info.class, jsonArrayA.optJSONObject(i));
                    infos.add(j);
                }
                inforesponse.setInfos(infos);

                for(int i = 0; i < jsonArrayB.length(); i++) {
                    ExerciseInfo item = Json2Object.parseData(ExerciseInfo.class, jsonArrayB.optJSONObject(i));
                    info.add(item);
                }

                // The exercise list is attached only after both loops finish, so a failure midway
                // leaves it unset.
                inforesponse.setExerciseInfos(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            inforesponse.setStatus("failure");
        }

        return inforesponse;
    }

    /**
     * Unlike generateResponse, the status is copied exactly as received. A reply with no status
     * therefore yields an empty status rather than "failure", and only a JSONException sets
     * "failure".
     */
    private Response parseSignData(String response) {
        Response infoResponse = new Response();

        try {

            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            String code = jsonObject.optString("code");

            infoResponse.setStatus(status);
            infoResponse.setCode(code);

        } catch (JSONException e) {
            e.printStackTrace();
            infoResponse.setStatus("failure");
        }

        return infoResponse;
    }
}
