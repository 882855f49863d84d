/*
 * Supplies the nearby-home view model's key string: get and the static provide both return
 * KeyModule.provide. Preconditions.checkNotNullFromProvides makes a null from that method fail
 * with an exception rather than be injected.
 */
package com.garraro.android.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectAccessNearbyHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first use, so the single instance that create returns is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
