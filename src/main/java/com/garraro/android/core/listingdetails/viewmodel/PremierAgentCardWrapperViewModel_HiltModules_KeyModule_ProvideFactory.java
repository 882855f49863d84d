/*
 * Exposes the constant true presence flag of the key module as a Dagger factory, shared through a
 * lazily created single instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class PremierAgentCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory contract.
    return provide();
  }

  public static PremierAgentCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremierAgentCardWrapperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once during class initialization, which the JVM serializes across threads.
     */
    static final PremierAgentCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremierAgentCardWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
