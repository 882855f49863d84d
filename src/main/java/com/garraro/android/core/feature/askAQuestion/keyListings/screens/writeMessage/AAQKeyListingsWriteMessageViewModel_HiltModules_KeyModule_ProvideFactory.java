/*
 * Exposes the write-message view model's KeyModule flag as a Dagger Factory<Boolean>; get() and
 * the static provide() both return the constant true from KeyModule.provide().
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

import dagger.internal.Factory;

public final class AAQKeyListingsWriteMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsWriteMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsWriteMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created lazily when create() first touches this class,
   * and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsWriteMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsWriteMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
