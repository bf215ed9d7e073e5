/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the other tools: ovulation and intercourse records, health check-in, pre-pregnancy calendar and records, HCG, diet, baby food, music, belly photos, check-in, contractions, fetal weight, water, baby checkups.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesMoreTools {

    private final ApiRoutes api;

    ApiRoutesMoreTools(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
