/*
 * Supplies KeyModule's view-model key string to Dagger. create() returns one shared instance from
 * InstanceHolder. Both get() and the static provide() call KeyModule.provide() and pass its result
 * through Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfAgencyAgreementQuestionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's class is initialised only on first use, so the single INSTANCE is created lazily
  // and safely across threads.
  private static final class InstanceHolder {
    private static final BtcfAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfAgencyAgreementQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
