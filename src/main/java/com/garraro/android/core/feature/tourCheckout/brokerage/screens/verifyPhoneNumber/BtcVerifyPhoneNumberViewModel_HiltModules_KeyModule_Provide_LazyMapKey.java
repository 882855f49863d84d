package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

public final class BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcVerifyPhoneNumberViewModel keepFieldType;

  /**
   * Matches the string in the BindsModule key holder, since both identify the same
   * verify-phone-number view model class by name.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel";
}
