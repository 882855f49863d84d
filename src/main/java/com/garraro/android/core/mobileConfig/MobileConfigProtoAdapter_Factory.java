/*
 * Dagger factory that returns a new MobileConfigProtoAdapter on every get(), while create()
 * returns one shared factory.
 */
package com.garraro.android.core.mobileConfig;

import dagger.internal.Factory;

public final class MobileConfigProtoAdapter_Factory implements Factory<MobileConfigProtoAdapter> {
  @Override
  public MobileConfigProtoAdapter get() {
    return newInstance();
  }

  public static MobileConfigProtoAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileConfigProtoAdapter newInstance() {
    return new MobileConfigProtoAdapter();
  }

  /**
   * The JVM initializes INSTANCE on the first call to create(), and class initialization makes
   * that single creation thread-safe.
   */
  private static final class InstanceHolder {
    static final MobileConfigProtoAdapter_Factory INSTANCE = new MobileConfigProtoAdapter_Factory();
  }
}
