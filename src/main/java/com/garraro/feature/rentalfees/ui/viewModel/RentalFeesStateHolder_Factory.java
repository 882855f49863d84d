/*
 * Supplies RentalFeesStateHolder instances, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new state holder on every call.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

import dagger.internal.Factory;

public final class RentalFeesStateHolder_Factory implements Factory<RentalFeesStateHolder> {
  @Override
  public RentalFeesStateHolder get() {
    return newInstance();
  }

  public static RentalFeesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalFeesStateHolder newInstance() {
    return new RentalFeesStateHolder();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final RentalFeesStateHolder_Factory INSTANCE = new RentalFeesStateHolder_Factory();
  }
}
