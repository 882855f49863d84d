/*
 * Wraps the key module's static provide method as a Dagger Factory of Boolean, with create handing
 * every caller the same single instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class SaleAndTaxHistoryWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleAndTaxHistoryWrapperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaleAndTaxHistoryWrapperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building that instance until create first reads it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final SaleAndTaxHistoryWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleAndTaxHistoryWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
