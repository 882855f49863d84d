/*
 * Supplies CanUserStartBrokerageTour objects as a Dagger Factory that needs no dependencies, so a
 * single shared factory object serves every caller.
 */
package com.garraro.android.core.feature.ldp.tour.domain;

import dagger.internal.Factory;

public final class CanUserStartBrokerageTour_Factory implements Factory<CanUserStartBrokerageTour> {
  @Override
  public CanUserStartBrokerageTour get() {
    // Each get call builds a new use case object; only the factory itself is shared.
    return newInstance();
  }

  public static CanUserStartBrokerageTour_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanUserStartBrokerageTour newInstance() {
    return new CanUserStartBrokerageTour();
  }

  /**
   * The holder class puts off creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final CanUserStartBrokerageTour_Factory INSTANCE = new CanUserStartBrokerageTour_Factory();
  }
}
