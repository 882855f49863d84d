/*
 * Supplies ClaimHomeHelper to Dagger with no dependencies; create returns one lazily built shared
 * factory, while get and newInstance each return a new helper, so each injected helper tracks its
 * own claim-info lookup.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class ClaimHomeHelper_Factory implements Factory<ClaimHomeHelper> {
  @Override
  public ClaimHomeHelper get() {
    return newInstance();
  }

  public static ClaimHomeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimHomeHelper newInstance() {
    return new ClaimHomeHelper();
  }

  private static final class InstanceHolder {
    static final ClaimHomeHelper_Factory INSTANCE = new ClaimHomeHelper_Factory();
  }
}
