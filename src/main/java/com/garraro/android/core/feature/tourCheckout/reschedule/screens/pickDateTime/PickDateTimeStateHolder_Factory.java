/*
 * Supplies new PickDateTimeStateHolder objects to Dagger. The holder needs no inputs, so one
 * shared factory serves every request.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import dagger.internal.Factory;

public final class PickDateTimeStateHolder_Factory implements Factory<PickDateTimeStateHolder> {
  @Override
  public PickDateTimeStateHolder get() {
    return newInstance();
  }

  public static PickDateTimeStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickDateTimeStateHolder newInstance() {
    return new PickDateTimeStateHolder();
  }

  /**
   * Class loading creates the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PickDateTimeStateHolder_Factory INSTANCE = new PickDateTimeStateHolder_Factory();
  }
}
