/*
 * Fetches and updates one detail record. Each request is keyed by the id passed at construction
 * plus the current user id from UserController. The V1 fetch returns a raw JSON string, which is
 * mapped through parseData into a PhysicalEntity. The V2 fetch yields a PhysicalEntityV2 already
 * shaped by the service, and also sends the value from getBabyDate(). Both modify methods call the
 * same V1 dealVaccinePhysical endpoint with a fixed "2"; they differ only in the notice argument
 * and the trailing action word. Observables are built here and subscribed by the caller.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhysicalDetailIntractorImpl implements PhysicalDetailIntractor {
    /**
     * Record id sent with every request; it is set once by the constructor and never reassigned.
     */
    private String id;

    public PhysicalDetailIntractorImpl(String id) {
        this.id = id;
    }

    @Override
    public Observable<PhysicalEntity> getPhysicalEntityEntities() {
        // Each emitted body becomes one PhysicalEntity; malformed JSON does not reach onError
        // because parseData catches JSONException itself.
        return RetrofitFactory.requestServiceV1().getVaccineDetailDetail(id, UserController.instance().getUserId())
                .map(this::parseData);
    }

    @Override
    public Observable<PhysicalEntityV2> getPhysicalEntityEntitiesV2() {
        return RetrofitFactory.requestServiceV2().getPhysicalDetailDetailV2(id, UserController.instance().getUserId(),
                UserController.instance().getBabyDate().get());
    }

    @Override
    public PhysicalEntity parseData(String json) {
        PhysicalEntity physicalEntity = new PhysicalEntity();
        try {
            JSONObject result = new JSONObject(json);
            String status = result.optString("status");
            if ("success".equals(status)){
                JSONObject check = result.optJSONObject("data").optJSONObject("health");
                // Missing keys fall back to defaults: id to "1", the string fields to "", and
                // is_finish to 0.
                physicalEntity.setId(check.optString("id", "1"));
                physicalEntity.setDose(check.optString("dose", ""));
                physicalEntity.setName(check.optString("point", ""));
                physicalEntity.setPrice(check.optString("price",""));
                // Month and day_str are both filled from the same day_str key.
                physicalEntity.setMonth(check.optString("day_str", ""));
                physicalEntity.setTime(check.optString("time", ""));
                physicalEntity.setNotice_time(check.optString("notice_time", ""));
                physicalEntity.setNotice_time_str(check.optString("notice_time_str", ""));
                physicalEntity.setDay_str(check.optString("day_str", ""));
                physicalEntity.setIs_finish(check.optInt("is_finish"));
                physicalEntity.setNexttime(check.optString("next_time"));

                // setContent is skipped entirely when the key is absent.
                JSONArray contentJa = check.optJSONArray("content");
                if (contentJa != null){
                    List<PhysicalEntity.ContentBean> content = new ArrayList<>();
                    for ( int i = 0; i < contentJa.length(); i++ ){
                        JSONObject jo = contentJa.optJSONObject(i);
                        PhysicalEntity.ContentBean mContentBean = new PhysicalEntity.ContentBean();
                        mContentBean.setTitle(jo.optString("title",""));
                        mContentBean.setIs_sub(jo.optString("is_sub","0"));

                        JSONArray contentJaC = jo.optJSONArray("content");
                        if (contentJaC != null && contentJaC.length() > 0){
                            // The first element decides how the whole inner array is read. Strings
                            // are copied as they are. Objects are split into parallel content and
                            // subtitle lists, so [{"subtitle":"A","content":"x"}] gives content
                            // [x] and subtitle [A]. Any other type leaves both unset.
                            Object o = contentJaC.get(0);
                            if (o instanceof String){
                                List<String> contents = new ArrayList<>();
                                for (int j = 0; j < contentJaC.length(); j++){
                                    contents.add(contentJaC.optString(j));
                                }
                                mContentBean.setContent(contents);
                            } else if (o instanceof JSONObject){
                                List<String> contents = new ArrayList<>();
                                List<String> subtitles = new ArrayList<>();
                                for (int j = 0; j < contentJaC.length(); j++){
                                    JSONObject joc = contentJaC.optJSONObject(j);
                                    contents.add(joc.optString("content"));
                                    subtitles.add(joc.optString("subtitle"));
                                }
                                mContentBean.setContent(contents);
                                mContentBean.setSubtitle(subtitles);
                            }
                        }
                        // An entry is added even when its inner content is absent or empty, so the
                        // response's item order and count are kept.
                        content.add(mContentBean);
                    }
                    physicalEntity.setContent(content);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return physicalEntity;
    }

    @Override
    public Observable<String> modifyPhysicalEntityTime(String date) {
        // Action "delay" moves the scheduled date; the notice argument is sent as an empty string.
        return RetrofitFactory.requestServiceV1().dealVaccinePhysical(UserController.instance().getUserId(),
                id,
                "2",
                date,
                "",
                "delay");
    }

    @Override
    public Observable<String> modifyNoticeTime(String date, String notice) {
        // Same request as above with action "notice", carrying the reminder text alongside the
        // date.
        return RetrofitFactory.requestServiceV1().dealVaccinePhysical(UserController.instance().getUserId(),
                id,
                "2",
                date,
                notice,
                "notice");
    }
}
