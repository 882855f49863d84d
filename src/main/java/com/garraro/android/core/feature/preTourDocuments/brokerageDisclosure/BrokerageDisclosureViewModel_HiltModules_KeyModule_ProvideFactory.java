/*
 * Exposes KeyModule's constant true as a Dagger factory. create() always returns one shared
 * instance, which the holder class builds on first access. get() boxes the value from provide(),
 * and provide() simply forwards to KeyModule.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

import dagger.internal.Factory;

public final class BrokerageDisclosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrokerageDisclosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrokerageDisclosureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BrokerageDisclosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerageDisclosureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
