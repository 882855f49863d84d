/*
 * Supplies Dagger with the Boolean stored under the tour status check view model's class key,
 * always true, by delegating to KeyModule.provide.
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

public final class DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
  public Boolean get() {
    return provide();
  }

  public static DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // One shared instance serves every caller, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectAccessTourStatusCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised by the JVM only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
