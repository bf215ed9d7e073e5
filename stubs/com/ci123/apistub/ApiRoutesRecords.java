/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the baby-care records: sleep, diaper, feeding details, baby height and weight history, fetal movement history, notices, caring tools, milestones, the birth checklist.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesRecords {

    private final ApiRoutes api;

    ApiRoutesRecords(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
