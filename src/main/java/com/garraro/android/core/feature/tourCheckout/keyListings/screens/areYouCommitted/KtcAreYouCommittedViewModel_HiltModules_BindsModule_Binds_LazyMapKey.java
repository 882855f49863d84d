/*
 * Holds the binds-side map key of KtcAreYouCommittedViewModel as its fully qualified class name;
 * the static field keeps that type referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

public final class KtcAreYouCommittedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KtcAreYouCommittedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedViewModel";
}
