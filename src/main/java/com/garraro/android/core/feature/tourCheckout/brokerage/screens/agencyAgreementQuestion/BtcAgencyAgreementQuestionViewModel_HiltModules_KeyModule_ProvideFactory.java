/*
 * Supplies the KeyModule marker value to Dagger as a Boolean by delegating to KeyModule.provide().
 * Because it holds no state, create() returns one shared instance, which the holder class makes
 * lazily on first access.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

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

  private static final class InstanceHolder {
    static final BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
