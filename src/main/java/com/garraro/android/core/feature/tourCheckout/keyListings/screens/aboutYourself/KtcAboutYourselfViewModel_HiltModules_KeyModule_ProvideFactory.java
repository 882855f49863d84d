package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the key string contributed by KeyModule. It has no state, so one shared instance is
 * enough.
 */
public final class KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provide() ever returns null, so a
   * null key never gets into the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KtcAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
