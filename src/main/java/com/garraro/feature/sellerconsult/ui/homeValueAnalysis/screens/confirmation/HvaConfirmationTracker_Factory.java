/*
 * Builds HvaConfirmationTracker objects for the Dagger graph. The constructor stores a provider of
 * TrackingController.Factory, and get asks that provider for a value and passes it to newInstance.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaConfirmationTracker_Factory implements Factory<HvaConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaConfirmationTracker get() {
    // The provider is resolved again on each call, so this class caches no tracker; whether the
    // factory value is shared depends on the provider supplied.
    return newInstance(factoryProvider.get());
  }

  public static HvaConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaConfirmationTracker_Factory(factoryProvider);
  }

  public static HvaConfirmationTracker newInstance(TrackingController.Factory factory) {
    return new HvaConfirmationTracker(factory);
  }
}
