/*
 * Supplies TourCtaRiftController objects through Dagger's Factory interface; create() returns one
 * shared factory held lazily by InstanceHolder, while get() and newInstance() build a new
 * controller on every call.
 */
package com.garraro.android.feature.tourCta;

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
