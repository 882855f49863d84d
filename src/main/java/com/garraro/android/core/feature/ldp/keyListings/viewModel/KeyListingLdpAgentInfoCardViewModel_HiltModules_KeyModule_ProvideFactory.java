/*
 * Supplies the Boolean map value paired with the card view model's class key. get boxes the result
 * of KeyModule.provide, which returns true.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import dagger.internal.Factory;

public final class KeyListingLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyListingLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyListingLdpAgentInfoCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create runs, and the JVM's class
   * initialisation makes that creation lazy and once-only.
   */
  private static final class InstanceHolder {
    private static final KeyListingLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyListingLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
