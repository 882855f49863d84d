package com.garraro.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that indicates this member should be serialized to JSON with
 * the provided name value as its field name.
 * <p/>
 * This annotation has no effect unless you build {@link com.garraro.com.google.gson.Gson} with a
 * {@link com.garraro.com.google.gson.GsonBuilder}
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
  /**
   * @return the desired name of the field when it is serialized
   */
  String value();
}
