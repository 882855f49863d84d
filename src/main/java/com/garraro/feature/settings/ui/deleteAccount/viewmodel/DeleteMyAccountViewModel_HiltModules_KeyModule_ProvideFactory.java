/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, boxing it on each get(). The factory
 * holds no state, so create() returns one shared instance kept in a nested class, which the JVM
 * initializes only on first use.
 */
package com.garraro.feature.settings.ui.deleteAccount.viewmodel;

import dagger.internal.Factory;

public final class DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteMyAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
