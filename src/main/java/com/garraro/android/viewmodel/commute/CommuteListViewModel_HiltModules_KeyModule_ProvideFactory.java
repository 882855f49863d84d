/*
 * Supplies the KeyModule string as a Dagger Factory. One shared instance lives in a holder class,
 * and provide rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.garraro.android.viewmodel.commute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommuteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommuteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommuteListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder class only on first access from create, which defers building the
   * single INSTANCE until then.
   */
  private static final class InstanceHolder {
    private static final CommuteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommuteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
