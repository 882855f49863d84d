/*
 * Supplies LDPStateHolder objects, which take no dependencies. create always returns the one
 * factory held by InstanceHolder, which is built when that class first loads. Each get or
 * newInstance call still builds a fresh LDPStateHolder.
 */
package com.garraro.android.core.feature.ldp;

import dagger.internal.Factory;

public final class LDPStateHolder_Factory implements Factory<LDPStateHolder> {
  @Override
  public LDPStateHolder get() {
    return newInstance();
  }

  public static LDPStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LDPStateHolder newInstance() {
    return new LDPStateHolder();
  }

  private static final class InstanceHolder {
    static final LDPStateHolder_Factory INSTANCE = new LDPStateHolder_Factory();
  }
}
