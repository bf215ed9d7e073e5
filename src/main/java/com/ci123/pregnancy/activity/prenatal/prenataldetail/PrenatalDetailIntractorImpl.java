/*
 * Turns the server's prenatal check answer into a PrenatalDetailEntity and sends date and reminder
 * changes for one check. The check id and version are fixed at construction. Each request reads
 * the user's id, due date and baby status from UserController at the moment it is made, so later
 * changes to them are picked up. The load uses the V2 service and maps its raw string through
 * parseData, while both changes go through the V1 service and return the raw answer.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one prenatal check (by its id, for the user's due date and stage) and sends date and
 * reminder changes for it.
 */
public class PrenatalDetailIntractorImpl implements PrenatalDetailIntractor {
    private final String id;
    private final String version;

    public PrenatalDetailIntractorImpl(String id, String version) {
        this.id = id;
        this.version = version;
    }

    @Override
    public Observable<PrenatalDetailEntity> getPrenatalDetailEntities() {
        // The baby status is sent as the text of its current value, next to the due date and the
        // user id.
        return RetrofitFactory.requestServiceV2().getPrenatalDetail(id, Utils.PLAT, version,
                UserController.instance().getDuedate(), UserController.instance().getUserId(),
                String.valueOf(UserController.instance().getBabyStatus().get()))
                .map(this::parseData);
    }

    /**
     * Reads the check from data.check (or data). Missing parts stay empty, so the screen can
     * always be filled: no hospital gives an empty one, no sections an empty list.
     */
    PrenatalDetailEntity parseData(String json) {
        PrenatalDetailEntity entity = new PrenatalDetailEntity();
        // The hospital and the section list are set before parsing, so every return path,
        // including a failed one, gives non-null values that the screen can use.
        entity.setHospital(new PrenatalDetailEntity.HospitalBean());
        entity.setContent(new ArrayList<>());
        try {
            JSONObject jo = new JSONObject(json);
            // When the status is not "success", the entity keeps its defaults: id 0, isFinish
            // false and every other field null.
            if (!"success".equals(jo.optString("status"))) {
                return entity;
            }
            JSONObject data = jo.optJSONObject("data");
            if (data == null) {
                return entity;
            }
            // Accepts both shapes of the answer: {data:{check:{...}}} and a check placed directly
            // in data.
            JSONObject check = data.optJSONObject("check") != null ? data.optJSONObject("check") : data;
            entity.id = check.optInt("id");
            entity.week = check.optString("week");
            entity.setName(check.optString("name"));
            // "date" is used first and "time" when it is missing; when both are missing, optString
            // yields "".
            entity.setTime(check.optString("date", check.optString("time")));
            // A null fallback, unlike the other fields, lets a missing previous or next check stay
            // null instead of "".
            entity.prevTime = check.optString("prevTime", null);
            entity.nextTime = check.optString("nextTime", null);
            entity.isFinish = check.optBoolean("isFinish");
            entity.noticeTimeStr = check.optString("noticeTimeStr");

            JSONObject hospitalJo = check.optJSONObject("hospital");
            if (hospitalJo != null) {
                PrenatalDetailEntity.HospitalBean hospital = entity.getHospital();
                // Every hospital field falls back to "", so a hospital object that has no id gives
                // the empty id of a hospital that was not chosen. When there is no hospital object
                // at all, the fields stay null.
                hospital.setId(hospitalJo.optString("id", ""));
                hospital.setName(hospitalJo.optString("name", ""));
                hospital.setDescription(hospitalJo.optString("description", ""));
                hospital.setProvince(hospitalJo.optString("province_name", ""));
                hospital.setCity(hospitalJo.optString("city_name", ""));
                hospital.setUser_count(hospitalJo.optString("user_count", ""));
                hospital.setComment_count(hospitalJo.optString("comment_count", ""));
            }

            JSONArray contentJa = check.optJSONArray("content");
            if (contentJa != null) {
                for (int i = 0; i < contentJa.length(); i++) {
                    JSONObject sectionJo = contentJa.optJSONObject(i);
                    // Entries that are not objects are skipped, so the section indexes can differ
                    // from the array's.
                    if (sectionJo == null) {
                        continue;
                    }
                    PrenatalDetailEntity.ContentBean bean = new PrenatalDetailEntity.ContentBean();
                    bean.setTitle(sectionJo.optString("title", ""));
                    // A missing is_sub counts as "0", which means no subtitles.
                    bean.setIs_sub(sectionJo.optString("is_sub", "0"));
                    List<String> contents = new ArrayList<>();
                    List<String> subtitles = new ArrayList<>();
                    JSONArray innerJa = sectionJo.optJSONArray("content");
                    if (innerJa != null) {
                        // Plain strings are paragraphs; objects carry a subtitle with its paragraph.
                        for (int j = 0; j < innerJa.length(); j++) {
                            // Mixed entries fill the lists unevenly. For example, ["a",
                            // {"subtitle":"S","content":"b"}] gives contents [a, b] and subtitles
                            // [S], so the two lists match index by index only when every entry is
                            // an object.
                            Object o = innerJa.get(j);
                            if (o instanceof JSONObject) {
                                subtitles.add(((JSONObject) o).optString("subtitle"));
                                contents.add(((JSONObject) o).optString("content"));
                            } else {
                                contents.add(String.valueOf(o));
                            }
                        }
                    }
                    bean.setContent(contents);
                    bean.setSubtitle(subtitles);
                    entity.getContent().add(bean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    @Override
    public Observable<String> modifyPrenatalTime(String date) {
        // The date is sent as it was given, with no check of its format.
        return RetrofitFactory.requestServiceV1().modifyPrenatalTime(id, UserController.instance().getUserId(), date);
    }

    @Override
    public Observable<String> modifyNoticeTime(String date, String notice) {
        return RetrofitFactory.requestServiceV1().modifyPrenatalNoticeTime(id, UserController.instance().getUserId(), date, notice);
    }
}
