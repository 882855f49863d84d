/*
 * Supplies the tour status check view model's key string, with get and the static provide both
 * delegating to KeyModule.provide. Preconditions.checkNotNullFromProvides turns a null from that
 * method into an exception instead of an injected null.
 */
package com.garraro.android.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectAccessTourStatusCheckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because this holder class is initialized on first access, create hands out one lazily built
   * shared instance.
   */
  private static final class InstanceHolder {
    private static final DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectAccessTourStatusCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
