/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of adding a belly photo.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks login, an "image" part and an upload_date from pregnancy day 1 to today, then appends a
 * bellyPhoto record under api.state and echoes its id, URL and pregnancy day.
 */
final class ApiRoutesPhoto {

    private final ApiRoutes api;

    ApiRoutesPhoto(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // a belly photo taken in AddPregnancyPhoto; pregnant/photo/list (ApiRoutesMoreTools) serves it back
        api.post(ApiRoutes.API, ApiRoutes.V3 + "pregnant/photo", this::addPhoto);
    }

    /**
     * Multipart: the picture as part "image" and the day it was taken as "upload_date", a day of the pregnancy up to
     * today. Kept as a state record "bellyPhoto" (image, date); the answer is the stored photo.
     */
    ApiResponse addPhoto(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        List<String> files = r.files.getOrDefault("image", new ArrayList<>());
        if (files.isEmpty()) {
            return ApiRoutes.fail(400, "请选择照片");
        }
        LocalDate on = ApiRoutes.date(r.param("upload_date", ""));
        if (on == null) {
            return ApiRoutes.fail(400, "upload_date 错误");
        }
        LocalDate due = c.user.mainBaby() == null ? null : ApiRoutes.date(c.user.mainBaby().date);
        int day = due == null ? 0 : ApiRoutes.pregDay(due, on);
        if (due == null || day < 1 || on.isAfter(LocalDate.now())) {
            return ApiRoutes.fail(400, "拍摄日期不在孕期内");
        }
        JsonObject photo;
        synchronized (api.state) {
            photo = ApiJson.obj("id", Integer.parseInt(api.state.nextId()),
                    "image", "https://static.pregapp.example/upload/belly/" + files.get(0), "date", on.toString());
            api.state.records(c.user.id, "bellyPhoto").add(photo);
        }
        return ApiRoutes.ok(ApiJson.obj("id", photo.get("id").getAsInt(), "image", ApiJson.str(photo, "image", ""), "currentDay", day));
    }
}
