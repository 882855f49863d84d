/*
 * Holds the key-side map key of KtcVerifyPhoneNumberViewModel as its fully qualified class name;
 * the static field keeps that type referenced.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

public final class KtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KtcVerifyPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberViewModel";
}
