/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the agency-agreement view model's key, passed through checkNotNullFromProvides so that a null
 * result fails immediately.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcAgencyAgreementQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder lazily creates the single shared factory. The factory has no state, so create can
   * hand the same instance to every caller.
   */
  private static final class InstanceHolder {
    private static final BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
