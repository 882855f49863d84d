/*
 * Holds KtcLookingToSellViewModel's binds-side map key as its class name string; the static field
 * keeps the class referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell;

public final class KtcLookingToSellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KtcLookingToSellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellViewModel";
}
