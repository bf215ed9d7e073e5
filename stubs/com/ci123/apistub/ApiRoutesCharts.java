/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the baby-care statistics charts and the feeding timer (G2, G3).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesCharts {

    private final ApiRoutes api;

    ApiRoutesCharts(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
