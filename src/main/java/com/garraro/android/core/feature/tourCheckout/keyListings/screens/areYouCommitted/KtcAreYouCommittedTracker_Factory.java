/*
 * Builds KtcAreYouCommittedTracker objects for Dagger from three providers: a
 * TrackingController.Factory, a TourUseCase and a KtcTrackerHelper. The constructor and create
 * only store the providers. Nothing is resolved until get runs, which asks each provider once and
 * hands the three values to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAreYouCommittedTracker_Factory implements Factory<KtcAreYouCommittedTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<KtcTrackerHelper> helperProvider;

  public KtcAreYouCommittedTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public KtcAreYouCommittedTracker get() {
    // Arguments are evaluated left to right. If one provider throws, the later ones are not
    // queried and no tracker is built.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), helperProvider.get());
  }

  public static KtcAreYouCommittedTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    return new KtcAreYouCommittedTracker_Factory(factoryProvider, tourUseCaseProvider, helperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a tracker without providers. The
   * argument order must match the tracker constructor.
   */
  public static KtcAreYouCommittedTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, KtcTrackerHelper helper) {
    return new KtcAreYouCommittedTracker(factory, tourUseCase, helper);
  }
}
