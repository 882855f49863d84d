/*
 * Dagger factory for RiftUtility: create() returns one lazily held shared factory, while get() and
 * newInstance() construct a new RiftUtility each call.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

public final class RiftUtility_Factory implements Factory<RiftUtility> {
  @Override
  public RiftUtility get() {
    return newInstance();
  }

  public static RiftUtility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RiftUtility newInstance() {
    return new RiftUtility();
  }

  private static final class InstanceHolder {
    private static final RiftUtility_Factory INSTANCE = new RiftUtility_Factory();
  }
}
