/*
 * Fetches the tab bar for the current user and parses it into TabEntity objects, recording which
 * tab the server marks as selected. getTabs maps the raw response body through paseData, so the
 * checked index is set as a side effect when the stream emits. getTab returns a fixed array of ten
 * string resources.
 */
package com.ci123.pregnancy.activity.dietaide;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DietAideInteractorimpl implements DietAideInteractor {


    /**
     * getTab returns this array itself, not a copy.
     */
    private static final int[] CONTENTS_ID = { R.string.pregnancy1, R.string.pregnancy2,R.string.pregnancy3,R.string.pregnancy4,R.string.pregnancy5,
            R.string.pregnancy6,R.string.pregnancy7,R.string.pregnancy8,R.string.pregnancy9,R.string.pregnancy10};
    /**
     * Index of the tab whose is_select is "1". It stays 0 if no tab is marked.
     */
    private int position;

    @Override
    public int[] getTab() {
        return CONTENTS_ID;
    }

    @Override
    public void setChecked(int checked) {
        position = checked;
    }

    @Override
    public int getChecked() {
        return position;
    }

    @Override
    public Observable<List<TabEntity>> getTabs() {

        // Requests foods with the user's bbs id and two empty strings, then maps the body string
        // to tabs.
        return RetrofitFactory
                .requestServiceV1()
                .getFoods(UserController.instance().getBbsId(), "", "")
                .map(this::paseData);
    }

    @Override
    public List<TabEntity> paseData(String body){
        List<TabEntity> tabEntities = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(body);
            String status = jo.optString("status");
            // Any status other than "success" yields an empty list. A JSONException is printed and
            // the tabs parsed up to that point are returned.
            if("success".equals(status)){

                JSONObject data = jo.optJSONObject("data");

                JSONArray barsJa = data.optJSONArray("bar");

                // If several tabs are marked, the last one wins: flags "0", "1", "1" leave the
                // checked index at 2.
                if(barsJa != null && barsJa.length() > 0){
                    for(int i = 0; i < barsJa.length(); i++){
                        JSONObject barJo = barsJa.optJSONObject(i);
                        TabEntity tabEntity = new TabEntity();
                        tabEntity.setName(barJo.optString("name"));
                        tabEntity.setMonth(barJo.optString("month"));
                        tabEntity.setIs_select(barJo.optString("is_select"));
                        if("1".equals(tabEntity.getIs_select())){
                            setChecked(new Integer(i));
                        }
                        tabEntities.add(tabEntity);
                    }
                }


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tabEntities;
    }


}
