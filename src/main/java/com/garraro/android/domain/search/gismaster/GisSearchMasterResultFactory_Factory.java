/*
 * Dagger factory for GisSearchMasterResultFactory, which needs no dependencies, so get() builds a
 * new instance through the no-argument constructor.
 */
package com.garraro.android.domain.search.gismaster;

import dagger.internal.Factory;

public final class GisSearchMasterResultFactory_Factory implements Factory<GisSearchMasterResultFactory> {
  @Override
  public GisSearchMasterResultFactory get() {
    return newInstance();
  }

  public static GisSearchMasterResultFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GisSearchMasterResultFactory newInstance() {
    return new GisSearchMasterResultFactory();
  }

  /**
   * The holder class is initialized on first use of create(), giving one shared factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final GisSearchMasterResultFactory_Factory INSTANCE = new GisSearchMasterResultFactory_Factory();
  }
}
