/*
 * Holds the class name used as the lazy map key for the ViewModel binding, together with a field
 * typed to that class, which keeps the class referenced.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

public final class TourInsightsContactAgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel";

  static TourInsightsContactAgentViewModel keepFieldType;
}
