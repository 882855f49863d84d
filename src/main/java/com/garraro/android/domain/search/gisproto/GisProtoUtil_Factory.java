/*
 * Dagger factory that hands out a new GisProtoUtil on each get(), while create() returns a single
 * shared factory held in a lazily initialized holder class.
 */
package com.garraro.android.domain.search.gisproto;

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
