/*
 * Supplies the boolean map entry for BlockBoxItemViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so create returns one shared instance, which the
 * InstanceHolder class builds on first use.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class BlockBoxItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlockBoxItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlockBoxItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BlockBoxItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockBoxItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
