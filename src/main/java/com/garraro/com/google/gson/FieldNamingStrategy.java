package com.garraro.com.google.gson;

import java.lang.reflect.Field;

/**
 * A mechanism for naming fields based on a custom scheme. This is often
 * useful to prevent certain fields from colliding, or to provide greater
 * flexibility in serialized forms of fields.
 * Registered with Gson via a {@link GsonBuilder}.
 */
public interface FieldNamingStrategy {

  /**
   * Translates the field name into its JSON field name representation.
   *
   * @param f the field object that we are translating
   * @return the translated field name.
   */
  public String translateName(Field f);
}
