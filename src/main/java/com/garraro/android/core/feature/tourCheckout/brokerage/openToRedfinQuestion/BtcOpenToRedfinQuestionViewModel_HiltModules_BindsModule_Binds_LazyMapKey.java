package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

/**
 * The class key of BtcOpenToRedfinQuestionViewModel (the binds side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcOpenToRedfinQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BtcOpenToRedfinQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel";
}
