/*
 * Dagger factory for MobileConfigProtoAdapter. create returns one shared factory that the nested
 * holder class creates on first use, while get and newInstance build a new adapter on every call.
 */
package com.garraro.android.mobileConfig;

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

  private static final class InstanceHolder {
    private static final MobileConfigProtoAdapter_Factory INSTANCE = new MobileConfigProtoAdapter_Factory();
  }
}
