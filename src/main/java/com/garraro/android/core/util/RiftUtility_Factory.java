/*
 * Supplies RiftUtility instances: get and newInstance build a new one on every call, while create
 * returns a single shared factory kept in a lazily loaded holder class.
 */
package com.garraro.android.core.util;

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
    static final RiftUtility_Factory INSTANCE = new RiftUtility_Factory();
  }
}
