package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber;

public final class BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps BtcVerifyPhoneNumberViewModel referenced, because the map key itself is only the string below.
   */
  static BtcVerifyPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel";
}
