/*
 * Dagger Factory for SphericalUtility: one shared, lazily created factory instance returns a newly
 * constructed SphericalUtility on each get().
 */
package com.garraro.android.map;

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

  private static final class InstanceHolder {
    private static final SphericalUtility_Factory INSTANCE = new SphericalUtility_Factory();
  }
}
