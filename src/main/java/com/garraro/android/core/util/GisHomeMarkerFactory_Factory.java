/*
 * Factory for GisHomeMarkerFactory, which needs no dependencies. create() returns one shared
 * factory held lazily in InstanceHolder, while get() builds a new GisHomeMarkerFactory on every
 * call.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class GisHomeMarkerFactory_Factory implements Factory<GisHomeMarkerFactory> {
  @Override
  public GisHomeMarkerFactory get() {
    return newInstance();
  }

  public static GisHomeMarkerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GisHomeMarkerFactory newInstance() {
    return new GisHomeMarkerFactory();
  }

  private static final class InstanceHolder {
    static final GisHomeMarkerFactory_Factory INSTANCE = new GisHomeMarkerFactory_Factory();
  }
}
