/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the history screens, the birth checklist and the home tools' choice (AllBabyHeight, fetal movement history, HomeCustomize).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiRoutes.Caller;
import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V1;

final class ApiRoutesHistory {

    private final ApiRoutes api;

    ApiRoutesHistory(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        api.get(API, V1 + "home/weight", this::babyGrowthList);
        api.post(API, V1 + "home/weight/del", this::deleteBabyGrowthDay);
    }

    // ------------------------------------------------------------------------------------------
    // AllBabyHeight: the baby's posted heights and weights ("babyWeight" records), newest first,
    // 30 from the offset "start"; "day" is the day of life, which a delete names

    ApiResponse babyGrowthList(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        if (!"1".equals(r.param("type", ""))) {
            return ApiRoutes.fail(400, "参数错误 type");
        }
        LocalDate birth = api.birthDate(r, c);
        if (birth == null) {
            return ApiRoutes.fail(400, "没有宝宝的生日");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject w : api.state.recordsCopy(c.user.id, "babyWeight")) {
            LocalDate day = ApiRoutes.date(ApiJson.str(w, "record_date", ""));
            if (day == null || day.isBefore(birth)) {
                continue;
            }
            Period age = Period.between(birth, day);
            String ageText = (age.getYears() * 12 + age.getMonths()) + "个月" + age.getDays() + "天";
            all.add(0, ApiJson.obj("id", w.get("id").getAsInt(), "type", "1", "day", String.valueOf(ChronoUnit.DAYS.between(birth, day)),
                    "weight", ApiJson.str(w, "weight", ""), "height", ApiJson.str(w, "height", ""),
                    "updated", ApiJson.str(w, "record_date", ""), "day_str", ageText, "date", day.toString(), "state", 1));
        }
        int from = Math.min(all.size(), Math.max(0, r.intParam("start", 0)));
        return ApiRoutes.ok(all.subList(from, Math.min(all.size(), from + 30)));
    }

    ApiResponse deleteBabyGrowthDay(ApiRequest r) {
        Caller c = api.caller(r);
        if (c.user == null) {
            return ApiRoutes.needLogin(c);
        }
        LocalDate birth = api.birthDate(r, c);
        int day = r.intParam("day", -1);
        if (birth == null || day < 0 || !"1".equals(r.param("type", ""))) {
            return ApiRoutes.fail(400, "参数错误");
        }
        String date = birth.plusDays(day).toString();
        synchronized (api.state) {
            if (!api.state.records(c.user.id, "babyWeight").removeIf(w -> ApiJson.str(w, "record_date", "").startsWith(date))) {
                return ApiRoutes.fail(404, "没有这一天的记录");
            }
        }
        return ApiRoutes.ok(null);
    }
}
