/*
 * Supplies the Boolean map entry declared by KeyModule. It delegates to KeyModule.provide(), so
 * every get() yields true, boxed as a Boolean.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

import dagger.internal.Factory;

public final class SimilarNearbyRentalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimilarNearbyRentalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static access to the same value without a factory instance.
   */
  public static boolean provide() {
    return SimilarNearbyRentalsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so this single lazily created instance serves every create()
   * caller.
   */
  private static final class InstanceHolder {
    static final SimilarNearbyRentalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarNearbyRentalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
