/*
 * Supplies RedfinDispatchers to the injection graph. Every get() builds a new instance through
 * newInstance(), while create() hands out one shared factory kept in a lazily loaded holder class.
 */
package com.garraro.android.core.coroutines;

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

  private static final class InstanceHolder {
    static final RedfinDispatchers_Factory INSTANCE = new RedfinDispatchers_Factory();
  }
}
