/*
 * Part of the API stand-in (see ApiStandIn): the endpoints of the forum: post detail and replies, new posts, same-age / same-city / top posts, circles, topics, forum users, expert posts, public-test reports, sharing.
 * Handlers follow ApiRoutes' conventions (caller, ok, fail, content, state).
 */
package com.ci123.apistub;

final class ApiRoutesForum {

    private final ApiRoutes api;

    ApiRoutesForum(ApiRoutes api) {
        this.api = api;
    }

    void register() {
    }
}
