package com.ci123.http.version;

import com.ci123.pregnancy.UrlConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service of the first API tree (forum, ads, splash, app update). RetrofitFactory reads
 * value() as the service's base URL.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Version1 {
    /**
     * The default base URL of version 1 services; a value given on the annotation replaces it.
     */
    String value() default UrlConfig.BASE_FORMAL_URL;
}
