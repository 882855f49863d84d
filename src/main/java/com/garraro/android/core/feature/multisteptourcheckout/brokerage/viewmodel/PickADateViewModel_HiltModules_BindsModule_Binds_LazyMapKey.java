package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

public final class PickADateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps PickADateViewModel referenced, because the map key itself is only the string below.
   */
  static PickADateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel";
}
