package com.garraro.android.core.feature.multisteptourcheckout.verification;

public final class VerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps VerificationViewModel referenced, because the map key itself is only the string below.
   */
  static VerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel";
}
