/*
 * Supplies the Boolean entry that KeyModule adds to the key map for VideoAppViewModel. provide()
 * returns KeyModule.provide()'s true, and get() boxes it.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;

public final class VideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final VideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
