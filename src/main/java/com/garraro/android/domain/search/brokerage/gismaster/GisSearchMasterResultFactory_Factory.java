/*
 * Supplies GisSearchMasterResultFactory objects, which need no dependencies. One factory object is
 * shared through a lazily loaded holder class, yet each get() still returns a new
 * GisSearchMasterResultFactory.
 */
package com.garraro.android.domain.search.brokerage.gismaster;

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

  private static final class InstanceHolder {
    private static final GisSearchMasterResultFactory_Factory INSTANCE = new GisSearchMasterResultFactory_Factory();
  }
}
