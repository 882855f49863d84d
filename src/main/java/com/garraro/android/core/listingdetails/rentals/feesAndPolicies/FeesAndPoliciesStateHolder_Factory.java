/*
 * Supplies FeesAndPoliciesStateHolder, which needs no dependencies, so get() and newInstance()
 * each construct a fresh holder per call.
 */
package com.garraro.android.core.listingdetails.rentals.feesAndPolicies;

import dagger.internal.Factory;

public final class FeesAndPoliciesStateHolder_Factory implements Factory<FeesAndPoliciesStateHolder> {
  @Override
  public FeesAndPoliciesStateHolder get() {
    return newInstance();
  }

  public static FeesAndPoliciesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeesAndPoliciesStateHolder newInstance() {
    return new FeesAndPoliciesStateHolder();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE on first access, so create() returns one
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final FeesAndPoliciesStateHolder_Factory INSTANCE = new FeesAndPoliciesStateHolder_Factory();
  }
}
