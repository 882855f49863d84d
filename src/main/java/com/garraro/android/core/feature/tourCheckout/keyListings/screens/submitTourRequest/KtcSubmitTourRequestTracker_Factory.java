/*
 * Supplies the submit-tour-request tracker to Dagger from three dependencies: a
 * tracking-controller factory, a tour use case and a tracker helper. They are passed through
 * newInstance to the tracker's constructor. Wrapping the providers in create() resolves nothing;
 * the three values are fetched only when get() is called, and each call fetches them again.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcSubmitTourRequestTracker_Factory implements Factory<KtcSubmitTourRequestTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<KtcTrackerHelper> helperProvider;

  public KtcSubmitTourRequestTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Calls each provider once, in the constructor's parameter order, so three fresh lookups feed a
   * newly built tracker on every call.
   */
  @Override
  public KtcSubmitTourRequestTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), helperProvider.get());
  }

  public static KtcSubmitTourRequestTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    return new KtcSubmitTourRequestTracker_Factory(factoryProvider, tourUseCaseProvider, helperProvider);
  }

  /**
   * Builds the tracker directly from values the caller already holds, bypassing the providers; the
   * arguments are positional and must match the tracker's constructor.
   */
  public static KtcSubmitTourRequestTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, KtcTrackerHelper helper) {
    return new KtcSubmitTourRequestTracker(factory, tourUseCase, helper);
  }
}
