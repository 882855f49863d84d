/*
 * Gives Dagger the boolean from KeyModule.provide through a single shared factory object. get
 * boxes that value into a Boolean on each call.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import dagger.internal.Factory;

public final class TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating to the module keeps the value defined in one place, so this factory always
    // returns the module's true.
    return TourInsightsContactAgentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
