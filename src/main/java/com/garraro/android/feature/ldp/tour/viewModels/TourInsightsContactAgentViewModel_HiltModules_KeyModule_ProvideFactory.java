/*
 * Supplies the view model's key string from KeyModule as a Dagger Factory. One shared instance
 * lives in a holder class that is loaded only on first use of create().
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(TourInsightsContactAgentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourInsightsContactAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
