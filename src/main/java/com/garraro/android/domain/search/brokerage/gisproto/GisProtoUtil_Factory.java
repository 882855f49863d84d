/*
 * Supplies GisProtoUtil objects, which need no dependencies. A single factory object lives in a
 * lazily initialised holder class, while get() creates a new GisProtoUtil each time.
 */
package com.garraro.android.domain.search.brokerage.gisproto;

import dagger.internal.Factory;

public final class GisProtoUtil_Factory implements Factory<GisProtoUtil> {
  @Override
  public GisProtoUtil get() {
    return newInstance();
  }

  public static GisProtoUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GisProtoUtil newInstance() {
    return new GisProtoUtil();
  }

  private static final class InstanceHolder {
    private static final GisProtoUtil_Factory INSTANCE = new GisProtoUtil_Factory();
  }
}
