package com.ci123.http.version;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service whose methods carry absolute URLs of other hosts; value() is the base URL
 * RetrofitFactory gives it, used only by relative paths.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Other {
    /**
     * Retrofit resolves only relative paths against this, so methods with absolute URLs ignore it.
     * It must end in "/".
     */
    String value() default "https://api.appsite.example/";
}
