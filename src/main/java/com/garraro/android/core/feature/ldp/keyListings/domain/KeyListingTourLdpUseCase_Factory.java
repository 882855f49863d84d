/*
 * Turns a TourUseCase provider into a new KeyListingTourLdpUseCase on each get call, routing
 * construction through the static newInstance.
 */
package com.garraro.android.core.feature.ldp.keyListings.domain;

import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingTourLdpUseCase_Factory implements Factory<KeyListingTourLdpUseCase> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  public KeyListingTourLdpUseCase_Factory(Provider<TourUseCase> tourUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public KeyListingTourLdpUseCase get() {
    // The TourUseCase is fetched at call time, not when the factory is built, so the provider's
    // own scoping decides whether instances are shared.
    return newInstance(tourUseCaseProvider.get());
  }

  public static KeyListingTourLdpUseCase_Factory create(
      Provider<TourUseCase> tourUseCaseProvider) {
    return new KeyListingTourLdpUseCase_Factory(tourUseCaseProvider);
  }

  public static KeyListingTourLdpUseCase newInstance(TourUseCase tourUseCase) {
    return new KeyListingTourLdpUseCase(tourUseCase);
  }
}
