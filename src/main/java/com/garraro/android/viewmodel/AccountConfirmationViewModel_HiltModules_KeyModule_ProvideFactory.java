/*
 * Supplies the AccountConfirmationViewModel key string through one shared, stateless instance.
 * Both get and the static provide call the module method, and any null result is turned into a
 * NullPointerException.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until create first runs, and class initialization ensures
   * it is built only once.
   */
  private static final class InstanceHolder {
    private static final AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
