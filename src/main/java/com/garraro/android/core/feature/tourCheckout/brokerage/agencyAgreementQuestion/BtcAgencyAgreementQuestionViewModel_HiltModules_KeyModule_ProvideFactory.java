package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the single instance built lazily by InstanceHolder.
 */
public final class BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected with an exception, not passed on.
    return Preconditions.checkNotNullFromProvides(BtcAgencyAgreementQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
