package com.garraro.com.google.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for the types it supports.
 */
public interface TypeAdapterFactory {
  /**
   * @param gson the Gson instance requesting the adapter
   * @param type the type for which an adapter is requested
   * @return a type adapter to use for serialization and deserialization of {@code type} or null
   *     if this factory does not support the type.
   */
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
