package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always returns one shared instance, initialised lazily by the holder
 * class on first use.
 */
public final class BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(BtcAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
