/*
 * Fetches the prenatal check list for the current user and turns the JSON reply into entities.
 * Parsing has side effects: while it walks the check array, it records the index of the selected
 * entry and the hospital attached to it. The presenter reads both values after the list arrives.
 * They live only in this instance, so a new instance starts at position 0 with no hospital.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetailEntity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrenatalListIntractorImpl implements PrenatalListIntractor {
    /**
     * Index of the last entry with isSelect in the latest parse. It is left unchanged when no
     * entry is selected.
     */
    private int position;
    private PrenatalDetailEntity.HospitalBean hospital;

    @Override
    public void setSelectPosition(int pos) {
        this.position = pos;
    }

    @Override
    public PrenatalDetailEntity.HospitalBean getHospital() {
        return hospital;
    }

    @Override
    public void setHospital(PrenatalDetailEntity.HospitalBean hospital) {
        this.hospital = hospital;
    }

    @Override
    public int getSelectPosition() {
        return position;
    }

    @Override
    public Observable<List<PrenatalListEntity>> getPrenatalListEntities() {
        // The request carries the platform, app version, due date, user id and baby status value.
        // map parses each reply string before the switch to the main thread.
        return RetrofitFactory.requestServiceV2().getPrenatalList(Utils.PLAT, Utils.getVersionName(), UserController.instance().getDuedate(), UserController.instance().getUserId(), String.valueOf(UserController.instance().getBabyStatus().get()))
                .map(i -> {

                    return parseData(i);
                });
    }


    @Override
    public List<PrenatalListEntity> parseData(String jsonStr) {

        return parseDataNew(jsonStr);

    }

    private List<PrenatalListEntity> parseDataNew(String jsonStr) {
        List<PrenatalListEntity> prenatalListEntities = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(jsonStr);
            // Any status other than "success", a missing or empty data object, or a missing or
            // empty check array yields an empty list.
            if ("success".equals(jo.optString("status"))) {
                JSONObject data = jo.optJSONObject("data");
                if (data == null || !(data.length() > 0)) return prenatalListEntities;
                JSONArray check = data.optJSONArray("check");
                if (check == null || !(check.length() > 0)) return prenatalListEntities;
                for (int i = 0; i < check.length(); i++) {
                    JSONObject checkJo = check.getJSONObject(i);
                    PrenatalListEntity prenatalListEntity = new PrenatalListEntity();
                    prenatalListEntity.id = checkJo.optInt("id");
                    prenatalListEntity.day = checkJo.optInt("day");
                    prenatalListEntity.week = checkJo.optInt("week");
                    prenatalListEntity.name = checkJo.optString("name");
                    prenatalListEntity.point = checkJo.optString("point");
                    prenatalListEntity.isExpired = checkJo.optBoolean("isExpired");
                    prenatalListEntity.date = checkJo.optString("date");
                    prenatalListEntity.isFinish = checkJo.optBoolean("isFinish");
                    prenatalListEntity.isSelect = checkJo.optBoolean("isSelect");
                    // Only the selected entry records the position and hospital, and if several
                    // are selected the last one wins. A selected entry without a non-empty
                    // hospital object leaves the hospital as it was.
                    if (prenatalListEntity.isSelect) {
                        setSelectPosition(new Integer(i));
                        JSONObject hospitalJo = checkJo.optJSONObject("hospital");
                        if (hospitalJo != null && hospitalJo.length() > 0) {
                            PrenatalDetailEntity.HospitalBean hospital = new PrenatalDetailEntity.HospitalBean();
                            // Missing hospital keys become empty strings, so the adapter's
                            // empty-id and empty-name checks decide how the hospital is shown.
                            hospital.setId(hospitalJo.optString("id", ""));
                            hospital.setName(hospitalJo.optString("name", ""));
                            hospital.setDescription(hospitalJo.optString("description", ""));
                            hospital.setProvince(hospitalJo.optString("province_name", ""));
                            hospital.setCity(hospitalJo.optString("city_name", ""));
                            hospital.setUser_count(hospitalJo.optString("user_count", ""));
                            hospital.setComment_count(hospitalJo.optString("comment_count", ""));
                            setHospital(hospital);
                        }
                    }
                    prenatalListEntities.add(prenatalListEntity);
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the walk, and the entries added before it are still returned.
            e.printStackTrace();
        }

        return prenatalListEntities;
    }
}
