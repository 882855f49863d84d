package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

/**
 * The class key of BtcOpenToRedfinQuestionViewModel (the key side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcOpenToRedfinQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel";
}
