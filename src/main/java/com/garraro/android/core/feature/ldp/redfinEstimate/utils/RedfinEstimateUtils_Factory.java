/*
 * Supplies RedfinEstimateUtils instances through a single shared factory that has no dependencies.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.utils;

import dagger.internal.Factory;

public final class RedfinEstimateUtils_Factory implements Factory<RedfinEstimateUtils> {
  @Override
  public RedfinEstimateUtils get() {
    return newInstance();
  }

  public static RedfinEstimateUtils_Factory create() {
    // The holder class is loaded only on the first create, so the one factory is made lazily and
    // only once; get still builds a fresh RedfinEstimateUtils on every call.
    return InstanceHolder.INSTANCE;
  }

  public static RedfinEstimateUtils newInstance() {
    return new RedfinEstimateUtils();
  }

  private static final class InstanceHolder {
    private static final RedfinEstimateUtils_Factory INSTANCE = new RedfinEstimateUtils_Factory();
  }
}
