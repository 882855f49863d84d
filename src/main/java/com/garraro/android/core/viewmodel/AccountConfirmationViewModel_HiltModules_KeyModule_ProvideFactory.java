/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String> through one shared, stateless
 * instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, and class initialisation runs once, so
    // all calls return this same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. Here that method
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(AccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
