/*
 * Exposes KeyModule.provide() for TourCardWrapperViewModel, which always returns true, as one
 * shared Factory<Boolean> and a static delegate.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class TourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TourCardWrapperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first reads it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final TourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
