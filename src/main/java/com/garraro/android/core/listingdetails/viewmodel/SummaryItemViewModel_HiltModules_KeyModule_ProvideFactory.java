/*
 * Exposes KeyModule.provide() for SummaryItemViewModel, which always returns true, as one shared
 * Factory<Boolean> and a static delegate.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class SummaryItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final SummaryItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
