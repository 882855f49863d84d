/*
 * Creates KtcAboutYourselfTracker objects from a TrackingController.Factory, a TourUseCase and a
 * KtcTrackerHelper, each obtained from its provider only when get() runs. The providers are held
 * for the factory's lifetime, so one factory can produce many trackers, one per call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAboutYourselfTracker_Factory implements Factory<KtcAboutYourselfTracker> {
  /**
   * This provider yields TrackingController.Factory, itself a factory type; the tracker is given
   * that factory, not a ready TrackingController.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<KtcTrackerHelper> helperProvider;

  public KtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public KtcAboutYourselfTracker get() {
    // Resolves the three providers left to right and builds a new tracker on every call, with no
    // caching here.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), helperProvider.get());
  }

  public static KtcAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    return new KtcAboutYourselfTracker_Factory(factoryProvider, tourUseCaseProvider, helperProvider);
  }

  public static KtcAboutYourselfTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, KtcTrackerHelper helper) {
    // Arguments go straight to the tracker's constructor in the same order and are not checked.
    return new KtcAboutYourselfTracker(factory, tourUseCase, helper);
  }
}
