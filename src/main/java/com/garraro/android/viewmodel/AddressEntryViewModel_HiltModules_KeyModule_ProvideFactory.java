/*
 * Hands out the AddressEntryViewModel key string through a stateless singleton factory, wrapping
 * the module call in a not-null check.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
