package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps BtcAgencyAgreementQuestionViewModel referenced, because the map key itself is only the string below.
   */
  static BtcAgencyAgreementQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel";
}
