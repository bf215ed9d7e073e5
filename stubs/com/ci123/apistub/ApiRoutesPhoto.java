/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of adding a belly photo (R1).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesPhoto {

    private final ApiRoutes api;

    ApiRoutesPhoto(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
