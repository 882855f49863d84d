/*
 * Supplies KeyModule's flag as a Dagger Factory of Boolean. get boxes the result of provide, which
 * delegates to KeyModule.provide and so always yields true. create returns the one shared instance
 * held in InstanceHolder. The JVM initialises that instance lazily on first access, so no
 * allocation happens per call.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

import dagger.internal.Factory;

public final class RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
