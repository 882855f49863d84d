/*
 * Builds the submit-tour-request error-dialog tracker for Dagger. The factory keeps two providers,
 * and each get() asks both for a value and passes them to newInstance, which calls the tracker's
 * constructor. create() only wraps the providers, so nothing is resolved until get() runs.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcSubmitTourRequestErrorDialogTracker_Factory implements Factory<KtcSubmitTourRequestErrorDialogTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public KtcSubmitTourRequestErrorDialogTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Resolves the providers in constructor-argument order, tracking-controller factory first, and
   * returns a new tracker on every call.
   */
  @Override
  public KtcSubmitTourRequestErrorDialogTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static KtcSubmitTourRequestErrorDialogTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new KtcSubmitTourRequestErrorDialogTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static KtcSubmitTourRequestErrorDialogTracker newInstance(
      TrackingController.Factory factory, TourUseCase tourUseCase) {
    return new KtcSubmitTourRequestErrorDialogTracker(factory, tourUseCase);
  }
}
