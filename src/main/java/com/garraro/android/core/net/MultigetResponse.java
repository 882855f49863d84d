/*
 * Runtime-visible field annotation holding a uri string and an optional payload class, which is
 * void.class when none is given.
 */
package com.garraro.android.core.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MultigetResponse {
    String uri();

    Class objectGraphPayload() default void.class;
}
