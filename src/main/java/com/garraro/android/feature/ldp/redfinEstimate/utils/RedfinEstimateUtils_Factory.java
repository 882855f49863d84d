/*
 * Builds the estimate utilities object, which needs no dependencies. create() hands back one
 * shared factory kept in a lazily loaded holder class, but every get() still constructs a new
 * utilities object.
 */
package com.garraro.android.feature.ldp.redfinEstimate.utils;

import dagger.internal.Factory;

public final class RedfinEstimateUtils_Factory implements Factory<RedfinEstimateUtils> {
  @Override
  public RedfinEstimateUtils get() {
    return newInstance();
  }

  public static RedfinEstimateUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedfinEstimateUtils newInstance() {
    return new RedfinEstimateUtils();
  }

  private static final class InstanceHolder {
    private static final RedfinEstimateUtils_Factory INSTANCE = new RedfinEstimateUtils_Factory();
  }
}
