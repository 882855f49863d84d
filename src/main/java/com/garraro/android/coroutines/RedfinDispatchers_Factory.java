/*
 * Supplies the dispatchers object to dependency injection: get() and newInstance() build a new one
 * on each call, and create() returns a single shared factory.
 */
package com.garraro.android.coroutines;

import dagger.internal.Factory;

public final class RedfinDispatchers_Factory implements Factory<RedfinDispatchers> {
  @Override
  public RedfinDispatchers get() {
    return newInstance();
  }

  public static RedfinDispatchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedfinDispatchers newInstance() {
    return new RedfinDispatchers();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the JVM builds the
   * shared factory once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RedfinDispatchers_Factory INSTANCE = new RedfinDispatchers_Factory();
  }
}
