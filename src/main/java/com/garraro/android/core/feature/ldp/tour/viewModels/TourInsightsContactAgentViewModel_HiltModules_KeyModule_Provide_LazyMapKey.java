/*
 * Holds the class name used as the lazy map key for the boolean entry, plus a field typed to the
 * view model class.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

public final class TourInsightsContactAgentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel";

  static TourInsightsContactAgentViewModel keepFieldType;
}
