package com.ci123.kotlin.api;

/**
 * Retrofit interface of the expert ("momdoctors") service that KotlinAppModule builds and
 * injects into KotlinRepository. The expert calls themselves now go through
 * RetrofitFactory.requestServiceOther(), so no request method is declared here.
 */
public interface KotlinPregnancyService {
}
