package com.garraro.com.google.gson;

import java.lang.reflect.Type;

/**
 * Creates instances of type {@code T}. Implementations of this interface are used by Gson as a
 * {@link java.lang.reflect.Constructor} replacement for custom instance creation strategies. This
 * interface is relevant only to a subset of classes. See {@link GsonBuilder#registerTypeAdapter}
 * for details.
 */
public interface InstanceCreator<T> {
  /**
   * Returns a new instance for the requested type, which may be a parameterized form of T.
   */
  public T createInstance(Type type);
}
