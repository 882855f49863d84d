/*
 * Supplies the constant true flag for the view model's key-map entry through one shared factory.
 * The holder class creates that factory lazily on the first call to create.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class OpenHouseItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide.
    return provide();
  }

  public static OpenHouseItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenHouseItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization runs this line once, even when several threads call create at the
     * same time.
     */
    static final OpenHouseItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenHouseItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
