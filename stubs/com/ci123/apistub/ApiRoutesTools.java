/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the pregnancy tools: tool links, fetal movement, weight, baby growth, vaccines, prenatal checks and reports.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesTools {

    private final ApiRoutes api;

    ApiRoutesTools(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
