/*
 * Supplies session repositories through one shared factory whose get builds a fresh repository on
 * every call and needs no dependencies.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import dagger.internal.Factory;

public final class RentalContactSessionRepository_Factory implements Factory<RentalContactSessionRepository> {
  @Override
  public RentalContactSessionRepository get() {
    return newInstance();
  }

  public static RentalContactSessionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalContactSessionRepository newInstance() {
    return new RentalContactSessionRepository();
  }

  /**
   * The nested holder delays building the shared factory until create first runs, and the JVM
   * initializes this class only once.
   */
  private static final class InstanceHolder {
    static final RentalContactSessionRepository_Factory INSTANCE = new RentalContactSessionRepository_Factory();
  }
}
