/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the mine tab: posts, collections, messages, settings, nickname, address, accounts, feedback, babies, log-in routes.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesMine {

    private final ApiRoutes api;

    ApiRoutesMine(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
