/*
 * Dagger factory for InstantUtil. create() returns one shared factory held by a lazily loaded
 * holder class, while get() builds a new InstantUtil on every call.
 */
package com.garraro.android.util.time;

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
    private static final InstantUtil_Factory INSTANCE = new InstantUtil_Factory();
  }
}
