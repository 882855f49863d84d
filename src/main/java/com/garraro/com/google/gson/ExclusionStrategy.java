package com.garraro.com.google.gson;

import com.google.gson.FieldAttributes;

/**
 * A strategy definition that is used to decide whether a field or a top-level class should be
 * serialized or deserialized as part of the Json output/input.
 * See {@link GsonBuilder#addDeserializationExclusionStrategy(ExclusionStrategy)} and
 * {@link GsonBuilder#addSerializationExclusionStrategy(ExclusionStrategy)}, for registering
 * strategies.
 */
public interface ExclusionStrategy {
  /**
   * Defines a strategy to exclude certain {@code fields} from both serialization and
   * deserialization.
   *
   * @param f the field object that is under test
   * @return true if the field should be ignored; otherwise false
   */
  public boolean shouldSkipField(FieldAttributes f);

  /**
   * Defines a strategy to exclude all fields of a specified {@code class} both serialization and
   * deserialization.
   *
   * @param clazz the class object that is under test
   * @return true if the class should be ignored; otherwise false
   */
  public boolean shouldSkipClass(Class<?> clazz);

}
