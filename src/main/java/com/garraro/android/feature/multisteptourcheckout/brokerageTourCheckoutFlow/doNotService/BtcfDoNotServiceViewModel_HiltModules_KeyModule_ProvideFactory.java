/*
 * Supplies KeyModule's view-model key string to Dagger. create() hands back a single lazily built
 * instance from InstanceHolder. get() and the static provide() both call KeyModule.provide() and
 * check the result with Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfDoNotServiceViewModel_HiltModules.KeyModule.provide());
  }

  // Initialised only when create() first touches it, giving one lazily created, thread-safe
  // INSTANCE.
  private static final class InstanceHolder {
    private static final BtcfDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
