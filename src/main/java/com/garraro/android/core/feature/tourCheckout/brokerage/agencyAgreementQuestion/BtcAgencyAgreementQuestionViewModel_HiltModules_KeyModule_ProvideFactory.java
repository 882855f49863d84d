/*
 * Supplies the value of KeyModule.provide(), which is true, boxed as a Factory<Boolean>; create()
 * returns the same shared instance on every call, kept in a nested holder class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import dagger.internal.Factory;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcAgencyAgreementQuestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
