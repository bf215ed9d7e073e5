/*
 * Fetches the health item list through the Retrofit service and turns the JSON string into
 * ItemInfo objects. The request runs on the io scheduler and results are delivered on the Android
 * main thread, so subscribers may touch views.
 */
package com.ci123.pregnancy.activity.health.moredetail;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.activity.health.moredetail.model.ItemInfo;
import com.ci123.pregnancy.core.util.utils.HttpUtils;
import com.ci123.pregnancy.core.util.zsyutils.Json2Object;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreDetailsInteractorImpl implements MoreDetailsInteractor {

    private MoreDetailsPresenter presenter;

    public MoreDetailsInteractorImpl(MoreDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<ItemInfo>> getData() {
        // One timestamp is both sent as a request parameter and used to derive the key, so the two
        // always come from the same value.
        String time = HttpUtils.getTime();
        return RetrofitFactory.requestServiceV1()
                .getPrepareHealthMore(HttpUtils.getKey(time), time, HttpUtils.getUserID(),HttpUtils.getBabyID())
                .map(s -> parseData(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    private List<ItemInfo> parseData(String jsonString){
        List<ItemInfo> list = new ArrayList<>();
        // A missing "data" array makes optJSONArray return null, and length() then throws. That
        // and any other parse error are caught and printed, so the caller gets the items parsed so
        // far, possibly an empty list.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray infoArray = jsonObject.optJSONArray("data");
            for (int index = 0; index < infoArray.length(); index++) {
                Class clss = ItemInfo.class;
                JSONObject json = infoArray.optJSONObject(index);
                ItemInfo info = (ItemInfo) Json2Object.parseData(clss,json);
                list.add(info);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
