/*
 * Serves KeyModule's view model key as an injectable String through one shared factory object.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the class loader creates the single instance
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, because a provides method may not yield null
    // here.
    return Preconditions.checkNotNullFromProvides(BtcfLookingToSellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
