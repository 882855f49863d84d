package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

public final class BtcVerifyPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static BtcVerifyPhoneNumberViewModel keepFieldType;

  /**
   * Fully qualified name of the verify-phone-number view model class as text; it has to follow any
   * rename or move of that class.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel";
}
