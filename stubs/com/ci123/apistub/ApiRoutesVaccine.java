/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the self-paid vaccine table, prenatal check completion and the hospital, the report dialogs (H1, I1, I4).
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesVaccine {

    private final ApiRoutes api;

    ApiRoutesVaccine(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
