/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model's key string after checkNotNullFromProvides verifies that it is not null.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class lazily creates, only once, the single stateless factory that create returns.
   */
  private static final class InstanceHolder {
    private static final BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
