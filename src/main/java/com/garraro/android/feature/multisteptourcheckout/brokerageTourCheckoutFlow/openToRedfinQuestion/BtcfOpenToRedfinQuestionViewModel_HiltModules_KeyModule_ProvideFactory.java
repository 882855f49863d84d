package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule's view model key as an injectable String through a single shared factory
 * object.
 */
public final class BtcfOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is loaded the first time create() runs, so the instance is built
    // then and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(BtcfOpenToRedfinQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
