/*
 * Dagger factory for GisHomeMarkerFactory, which needs no dependencies.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

public final class GisHomeMarkerFactory_Factory implements Factory<GisHomeMarkerFactory> {
  @Override
  public GisHomeMarkerFactory get() {
    return newInstance();
  }

  public static GisHomeMarkerFactory_Factory create() {
    // Returns one shared factory, created when InstanceHolder is first loaded. get still builds a
    // new GisHomeMarkerFactory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static GisHomeMarkerFactory newInstance() {
    return new GisHomeMarkerFactory();
  }

  private static final class InstanceHolder {
    private static final GisHomeMarkerFactory_Factory INSTANCE = new GisHomeMarkerFactory_Factory();
  }
}
