package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model key string. create() always returns the one instance held in
 * InstanceHolder, which is built lazily on first use.
 */
public final class PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no consumer ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(PtcAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
