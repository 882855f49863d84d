/*
 * Supplies GisProtoUtil objects, which take no dependencies. create hands out one lazily built
 * shared factory, while get() and newInstance make a new GisProtoUtil on each call.
 */
package com.garraro.android.core.domain.search.brokerage.gisproto;

import dagger.internal.Factory;

public final class GisProtoUtil_Factory implements Factory<GisProtoUtil> {
  @Override
  public GisProtoUtil get() {
    return new GisProtoUtil();
  }

  public static GisProtoUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GisProtoUtil newInstance() {
    return new GisProtoUtil();
  }

  private static final class InstanceHolder {
    static final GisProtoUtil_Factory INSTANCE = new GisProtoUtil_Factory();
  }
}
