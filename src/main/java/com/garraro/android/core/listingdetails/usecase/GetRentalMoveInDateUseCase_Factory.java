/*
 * Supplies GetRentalMoveInDateUseCase objects, which take no dependencies. One shared factory
 * instance serves all callers, and each get() returns a new use case.
 */
package com.garraro.android.core.listingdetails.usecase;

import dagger.internal.Factory;

public final class GetRentalMoveInDateUseCase_Factory implements Factory<GetRentalMoveInDateUseCase> {
  @Override
  public GetRentalMoveInDateUseCase get() {
    return newInstance();
  }

  public static GetRentalMoveInDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRentalMoveInDateUseCase newInstance() {
    return new GetRentalMoveInDateUseCase();
  }

  /**
   * The holder's INSTANCE is created on the first create() call. JVM class initialization makes
   * that happen once across threads.
   */
  private static final class InstanceHolder {
    static final GetRentalMoveInDateUseCase_Factory INSTANCE = new GetRentalMoveInDateUseCase_Factory();
  }
}
