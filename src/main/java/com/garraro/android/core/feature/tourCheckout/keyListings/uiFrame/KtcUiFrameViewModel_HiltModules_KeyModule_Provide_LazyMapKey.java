/*
 * KtcUiFrameViewModel's key-side map key as a class name string, with a static field keeping the
 * type referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

public final class KtcUiFrameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KtcUiFrameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameViewModel";
}
