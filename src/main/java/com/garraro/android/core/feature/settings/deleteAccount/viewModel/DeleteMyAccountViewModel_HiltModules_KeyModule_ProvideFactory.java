/*
 * Wraps DeleteMyAccountViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of String.
 * create returns a single instance that the InstanceHolder class builds on first access. provide
 * rejects a null result from the module through Preconditions.checkNotNullFromProvides.
 */
package com.garraro.android.core.feature.settings.deleteAccount.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteMyAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
