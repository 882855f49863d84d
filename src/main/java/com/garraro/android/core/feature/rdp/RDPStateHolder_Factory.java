/*
 * Supplies RDPStateHolder instances, which need no dependencies. One factory instance is shared
 * through a lazily initialized holder class, while every get() still returns a new RDPStateHolder.
 */
package com.garraro.android.core.feature.rdp;

import dagger.internal.Factory;

public final class RDPStateHolder_Factory implements Factory<RDPStateHolder> {
  @Override
  public RDPStateHolder get() {
    return newInstance();
  }

  public static RDPStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RDPStateHolder newInstance() {
    return new RDPStateHolder();
  }

  private static final class InstanceHolder {
    static final RDPStateHolder_Factory INSTANCE = new RDPStateHolder_Factory();
  }
}
