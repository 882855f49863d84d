/*
 * Field annotation kept at runtime so reflection can read each field's uri. objectGraphPayload
 * defaults to void.class when it is not given.
 */
package com.garraro.android.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MultigetResponse {
	public String uri();
	public Class objectGraphPayload() default void.class;
}
