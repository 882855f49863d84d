/*
 * Supplies the fully qualified class name used as the Bind entry's lazy map key; keepFieldType
 * names the same class by its type.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static BtcOpenToRedfinQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel";
}
