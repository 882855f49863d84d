/*
 * Supplies the Boolean that KeyModule contributes to the key map for BlockUserViewModel. provide()
 * forwards to KeyModule.provide(), which returns true, and get() autoboxes that value.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;

public final class BlockUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlockUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlockUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final BlockUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
