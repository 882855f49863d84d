package com.garraro.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that indicates this member should be exposed for JSON serialization or
 * deserialization.
 * <p/>
 * This annotation has no effect unless you build {@link com.garraro.com.google.gson.Gson} with a
 * {@link com.garraro.com.google.gson.GsonBuilder} and invoke
 * {@link com.garraro.com.google.gson.GsonBuilder#excludeFieldsWithoutExposeAnnotation()} method.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Expose {
  /**
   * If {@code true} the field marked with this annotation is going to be serialized.
   * If {@code false} the field marked with this annotation will be omitted from the serialized
   * output. The default is true
   *
   * @return true if this field should be serialized; otherwise false
   */
  boolean serialize() default true;

  /**
   * If {@code true} the field marked with this annotation is going to be deserialized from the
   * Json. If {@code false} the field marked with this annotation will be skipped from the
   * deserialized output. The default is true
   *
   * @return true if this field should be deserialized; otherwise false
   */
  boolean deserialize() default true;
}
