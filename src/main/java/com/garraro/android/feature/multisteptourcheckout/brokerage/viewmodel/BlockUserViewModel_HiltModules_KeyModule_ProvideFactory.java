/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared, lazily built
 * instance, and get and provide both yield the view model's class-name key.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(BlockUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BlockUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
