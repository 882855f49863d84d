/*
 * Serves KeyModule's constant true through a Dagger Factory of Boolean, with a single instance
 * shared by all callers of create.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class PublicRecordItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns a primitive boolean, and it is boxed here, so callers receive Boolean.TRUE
    // each time.
    return provide();
  }

  public static PublicRecordItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublicRecordItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This single instance is created when InstanceHolder is first loaded, which is the first call
     * to create, and it is reused afterwards.
     */
    static final PublicRecordItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicRecordItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
