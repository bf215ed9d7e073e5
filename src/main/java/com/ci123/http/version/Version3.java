package com.ci123.http.version;

import com.ci123.pregnancy.UrlConfigV2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service of the app API v2 tree (tool records, user, baby, photos). RetrofitFactory
 * reads value() as the service's base URL.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Version3 {
    /**
     * The default base URL of version 3 services; a value given on the annotation replaces it.
     */
    String value() default UrlConfigV2.BASE_URL;
}
