/*
 * Holds the class-name string behind the LazyClassKey on KeyModule.provide, plus a static field
 * typed as the view model so the class stays referenced.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BtcAgencyAgreementQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel";
}
