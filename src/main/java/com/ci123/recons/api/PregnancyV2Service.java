package com.ci123.recons.api;

/**
 * Retrofit interface of the app/v1 user service that UserModule builds (PregnancyV2Interceptor,
 * LiveData call adapter) and injects into UserController. The user calls themselves now go through
 * RetrofitFactory.requestServiceV3(), so no request method is declared here.
 */
public interface PregnancyV2Service {
}
