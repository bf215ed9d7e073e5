/*
 * Fetches the prenatal report for the current user and the stored week, and turns the JSON text
 * into a BUltrasoundEntity. setWeek must be called before getData, because getData reads the week
 * when it builds the request.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrenatalReportIntractorImpl implements PrenatalReportIntractor {
    private String week;
    @Override
    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String getWeek() {
        return week;
    }

    @Override
    public Observable<BUltrasoundEntity> getData() {
        // The raw response string passes through parseData, so subscribers receive a
        // BUltrasoundEntity that is never null.
        return RetrofitFactory.requestServiceV1().getPrenatalReport(UserController.instance().getUserId(),week).map(this::parseData);
    }

    @Override
    public BUltrasoundEntity parseData(String s) {
        // The entity is created up front and always returned, so a failed status, missing data or
        // a parse error yields an entity whose lists are still null.
        BUltrasoundEntity bUltrasoundEntity = new BUltrasoundEntity();
        try {
            JSONObject jo = new JSONObject(s);
            // Only a status of success is parsed; any other status, or an empty or missing data
            // object, leaves both lists unset.
            if ("success".equals(jo.optString("status"))) {
                JSONObject data = jo.optJSONObject("data");
                if (data != null && data.length() > 0) {
                    JSONArray reportsJa = data.optJSONArray("report");
                    if (reportsJa != null) {
                        JSONObject reportJo;
                        List<BUltrasoundNormEntity> bUltrasoundNormEntities = new ArrayList<>();
                        for (int i = 0; i < reportsJa.length(); i++) {
                            reportJo = reportsJa.optJSONObject(i);
                            BUltrasoundNormEntity bUltrasoundNormEntity = new BUltrasoundNormEntity();
                            // optString returns an empty string for a missing key, so absent
                            // fields become empty rather than null.
                            bUltrasoundNormEntity.setId(reportJo.optString("id"));
                            bUltrasoundNormEntity.setWeek(reportJo.optString("week"));
                            bUltrasoundNormEntity.setName(reportJo.optString("name"));
                            bUltrasoundNormEntity.setName_en(reportJo.optString("name_en"));
                            bUltrasoundNormEntity.setRange(reportJo.optString("range"));
                            bUltrasoundNormEntity.setHtml(reportJo.optString("html"));
                            bUltrasoundNormEntities.add(bUltrasoundNormEntity);
                        }
                        bUltrasoundEntity.setbUltrasoundNormEntities(bUltrasoundNormEntities);
                    }
                    // The more array is handled independently of report, so a response may fill
                    // either list, both, or neither.
                    JSONArray moreReportsJa = data.optJSONArray("more");
                    if (moreReportsJa != null) {
                        JSONObject reportJo;
                        List<BUltrasoundNormEntity> bUltrasoundExtraEntities = new ArrayList<>();
                        for (int i = 0; i < moreReportsJa.length(); i++) {
                            reportJo = moreReportsJa.optJSONObject(i);
                            BUltrasoundNormEntity bUltrasoundNormEntity = new BUltrasoundNormEntity();
                            bUltrasoundNormEntity.setId(reportJo.optString("id"));
                            bUltrasoundNormEntity.setWeek(reportJo.optString("week"));
                            bUltrasoundNormEntity.setName(reportJo.optString("name"));
                            bUltrasoundNormEntity.setName_en(reportJo.optString("name_en"));
                            bUltrasoundNormEntity.setRange(reportJo.optString("range"));
                            bUltrasoundNormEntity.setHtml(reportJo.optString("html"));
                            bUltrasoundExtraEntities.add(bUltrasoundNormEntity);
                        }
                        bUltrasoundEntity.setbUltrasoundExtraEntities(bUltrasoundExtraEntities);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed; any list already set before the failure stays in
            // the returned entity.
            e.printStackTrace();
        }
        return bUltrasoundEntity;
    }

}
