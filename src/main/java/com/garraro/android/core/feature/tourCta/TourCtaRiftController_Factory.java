/*
 * Creates TourCtaRiftController, which takes no dependencies. create returns a single shared
 * factory held in a lazily initialized nested class, while get and newInstance build a new
 * controller on each call.
 */
package com.garraro.android.core.feature.tourCta;

import dagger.internal.Factory;

public final class TourCtaRiftController_Factory implements Factory<TourCtaRiftController> {
  @Override
  public TourCtaRiftController get() {
    return newInstance();
  }

  public static TourCtaRiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourCtaRiftController newInstance() {
    return new TourCtaRiftController();
  }

  private static final class InstanceHolder {
    private static final TourCtaRiftController_Factory INSTANCE = new TourCtaRiftController_Factory();
  }
}
