/*
 * Dagger factory that builds a new InstantUtil on each get call, while create returns one shared
 * factory held lazily by a nested holder class.
 */
package com.garraro.android.core.util.time;

import dagger.internal.Factory;

public final class InstantUtil_Factory implements Factory<InstantUtil> {
  @Override
  public InstantUtil get() {
    return newInstance();
  }

  public static InstantUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantUtil newInstance() {
    return new InstantUtil();
  }

  private static final class InstanceHolder {
    static final InstantUtil_Factory INSTANCE = new InstantUtil_Factory();
  }
}
