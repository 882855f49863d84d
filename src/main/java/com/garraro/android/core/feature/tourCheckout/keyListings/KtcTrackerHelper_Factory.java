/*
 * Supplies KtcTrackerHelper instances to Dagger through one shared factory held by a lazily loaded
 * holder class, while get() builds a new dependency-free helper on every call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

import dagger.internal.Factory;

public final class KtcTrackerHelper_Factory implements Factory<KtcTrackerHelper> {
  @Override
  public KtcTrackerHelper get() {
    return newInstance();
  }

  public static KtcTrackerHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcTrackerHelper newInstance() {
    return new KtcTrackerHelper();
  }

  private static final class InstanceHolder {
    private static final KtcTrackerHelper_Factory INSTANCE = new KtcTrackerHelper_Factory();
  }
}
