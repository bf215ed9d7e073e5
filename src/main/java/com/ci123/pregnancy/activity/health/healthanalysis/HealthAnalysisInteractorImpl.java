/*
 * Produces health analysis items in two ways. The no-argument getData returns four blank
 * placeholder items. The Request overload sends a signed network request and maps the JSON reply
 * into items holding a title, an image and a description. The network call and the parsing run on
 * the io scheduler, and results arrive on the Android main thread.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.activity.health.healthrecord.Request;
import com.ci123.pregnancy.core.util.utils.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthAnalysisInteractorImpl implements HealthAnalysisInteractor {

    private HealthAnalysisPresenter presenter;

    public HealthAnalysisInteractorImpl(HealthAnalysisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<HealthAnalysisItemData> getData() {
        return generateData();
    }

    @Override
    public Observable<List<HealthAnalysisItemData>> getData(Request response) {
        // The same timestamp is sent raw and passed through getKey, so the key matches exactly the
        // time that goes with it.
        String time = HttpUtils.getTime();
        // The map step runs upstream of observeOn, so parseData runs on the io thread, and only
        // subscribers are switched to the main thread.
        return RetrofitFactory.requestServiceV1().getPrepareAnalysis(HttpUtils.getKey(time),time
                ,HttpUtils.getUserID(),HttpUtils.getBabyID())
                .map(this::parseData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<HealthAnalysisItemData> generateData() {
        List<HealthAnalysisItemData> data = new ArrayList<>();

        // Four items with no fields set, built without any network access.
        for(int i = 0; i < 4; i++) {
            HealthAnalysisItemData itemData = new HealthAnalysisItemData();

            data.add(itemData);
        }

        return data;
    }

    /**
     * Never throws. A status other than "success" yields an empty list. A missing "data" array
     * makes optJSONArray return null, so the length() call throws; the exception is caught and the
     * still-empty list is returned.
     */
    private List<HealthAnalysisItemData> parseData(String response) {
        List<HealthAnalysisItemData> data = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            if(jsonObject.optString("status").equals("success")) {
                JSONArray dataArray = jsonObject.optJSONArray("data");

                for(int i = 0; i < dataArray.length(); i++) {
                    HealthAnalysisItemData itemData = new HealthAnalysisItemData();

                    JSONObject jb = dataArray.optJSONObject(i);

                    // optString turns a missing key into an empty string, so the item fields are
                    // never null.
                    itemData.setDescription(jb.optString("description"));
                    itemData.setImage(jb.optString("image"));
                    itemData.setTitle(jb.optString("title"));

                    data.add(itemData);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}
