/*
 * Dagger factory for SphericalUtility, which needs no dependencies.
 */
package com.garraro.android.core.map;

import dagger.internal.Factory;

public final class SphericalUtility_Factory implements Factory<SphericalUtility> {
  @Override
  public SphericalUtility get() {
    return newInstance();
  }

  public static SphericalUtility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SphericalUtility newInstance() {
    return new SphericalUtility();
  }

  /**
   * The holder class creates the shared factory lazily on first use of create, while get still
   * builds a new SphericalUtility on every call.
   */
  private static final class InstanceHolder {
    static final SphericalUtility_Factory INSTANCE = new SphericalUtility_Factory();
  }
}
