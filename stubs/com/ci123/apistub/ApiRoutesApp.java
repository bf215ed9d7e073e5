/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of app-wide jobs: the diary, home pop-ups, widgets, the analytics SDK.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesApp {

    private final ApiRoutes api;

    ApiRoutesApp(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
