/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of mama discussions and their comments, notice comments, maternity supplies, search, preferred products and tests, the expert tab.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesDiscuss {

    private final ApiRoutes api;

    ApiRoutesDiscuss(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
