/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the history screens, the birth checklist and the home tools' choice (F2, fetal movement history, M5, HomeCustomize).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesHistory {

    private final ApiRoutes api;

    ApiRoutesHistory(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
