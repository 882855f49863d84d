/*
 * Produces GisSearchMasterResultFactory objects, which need no dependencies. create returns one
 * shared factory, while get() and newInstance build a new result factory on every call.
 */
package com.garraro.android.core.domain.search.brokerage.gismaster;

import dagger.internal.Factory;

public final class GisSearchMasterResultFactory_Factory
    implements Factory<GisSearchMasterResultFactory> {
  @Override
  public GisSearchMasterResultFactory get() {
    return new GisSearchMasterResultFactory();
  }

  public static GisSearchMasterResultFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GisSearchMasterResultFactory newInstance() {
    return new GisSearchMasterResultFactory();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, which gives lazy, thread-safe
   * creation of the stateless factory.
   */
  private static final class InstanceHolder {
    static final GisSearchMasterResultFactory_Factory INSTANCE =
        new GisSearchMasterResultFactory_Factory();
  }
}
