/*
 * Dagger factory for the dependency-free MortgageRiftTracker. create hands out one shared factory
 * that is made lazily, and get returns a new tracker on every call.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import dagger.internal.Factory;

public final class MortgageRiftTracker_Factory implements Factory<MortgageRiftTracker> {
  @Override
  public MortgageRiftTracker get() {
    return newInstance();
  }

  public static MortgageRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MortgageRiftTracker newInstance() {
    return new MortgageRiftTracker();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once by class loading, so concurrent first calls to create still see a single
     * factory.
     */
    static final MortgageRiftTracker_Factory INSTANCE = new MortgageRiftTracker_Factory();
  }
}
