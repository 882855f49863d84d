/*
 * Records TourCtaViewModel's fully qualified name as the string key for the key-module map entry.
 */
package com.garraro.android.core.feature.tourCta;

public final class TourCtaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TourCtaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCta.TourCtaViewModel";
}
