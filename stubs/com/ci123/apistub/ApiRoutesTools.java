/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the pregnancy tools: tool links, fetal movement, weight, baby growth, vaccines, prenatal checks and reports.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

import com.ci123.apistub.ApiStandIn.ApiRequest;
import com.ci123.apistub.ApiStandIn.ApiResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.ci123.apistub.ApiRoutes.API;
import static com.ci123.apistub.ApiRoutes.V1;
import static com.ci123.apistub.ApiRoutes.V2;
import static com.ci123.apistub.ApiRoutes.ok;
import static com.ci123.apistub.ApiRoutes.fail;

final class ApiRoutesTools {

    private final ApiRoutes api;

    ApiRoutesTools(ApiRoutes api) {
        this.api = api;
    }

    void register() {
        // D1: the baby's size by week and the B-scan pictures by day (public content, no user needed)
        api.get(API, V1 + "home/preg/fruit", r -> ok(api.content.section("toolsGrowth").get("fruits").deepCopy()));
        api.get(API, V2 + "knowledge/b-scan/visual/introduction", r -> ok(api.content.section("toolsGrowth").get("bscan").deepCopy()));
        // I2: the ultrasound measures of one pregnancy week
        api.get(API, V1 + "preg/check/report", this::prenatalReport);
    }

    /** The standard measures ("report") and the further items ("more") of the week asked for; weeks run 1 to 40. */
    private ApiResponse prenatalReport(ApiRequest r) {
        int week = r.intParam("week", 0);
        if (week < 1 || week > 40) {
            return fail(400, "孕周不正确");
        }
        JsonArray report = new JsonArray();
        JsonArray more = new JsonArray();
        for (JsonObject item : api.content.list("toolsBReport")) {
            if (week >= ApiJson.num(item, "fromWeek", 1) && week <= ApiJson.num(item, "toWeek", 40)) {
                JsonObject out = ApiJson.without(item, "fromWeek", "toWeek", "extra");
                out.addProperty("week", String.valueOf(week));
                (ApiJson.bool(item, "extra", false) ? more : report).add(out);
            }
        }
        return ok(ApiJson.obj("report", report, "more", more));
    }
}
