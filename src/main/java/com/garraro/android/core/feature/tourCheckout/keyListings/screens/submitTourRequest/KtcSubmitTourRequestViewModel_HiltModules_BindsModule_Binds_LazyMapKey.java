/*
 * Holds the binds-side map key of KtcSubmitTourRequestViewModel as its fully qualified class name;
 * the static field keeps that type referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

public final class KtcSubmitTourRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KtcSubmitTourRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestViewModel";
}
