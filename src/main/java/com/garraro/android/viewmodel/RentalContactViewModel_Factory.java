/*
 * Creates RentalContactViewModel for Dagger from a StatsDUseCase provider and a
 * GetContactInfoUseCase provider. The constructor stores the providers untouched, and they are
 * read only inside get, once each per call, after which newInstance runs the view model
 * constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactViewModel_Factory implements Factory<RentalContactViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  public RentalContactViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
  }

  @Override
  public RentalContactViewModel get() {
    // Statistics use case first, contact info use case second, as the constructor takes them.
    return newInstance(statsDUseCaseProvider.get(), getContactInfoUseCaseProvider.get());
  }

  public static RentalContactViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider) {
    return new RentalContactViewModel_Factory(statsDUseCaseProvider, getContactInfoUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static RentalContactViewModel newInstance(StatsDUseCase statsDUseCase,
      GetContactInfoUseCase getContactInfoUseCase) {
    return new RentalContactViewModel(statsDUseCase, getContactInfoUseCase);
  }
}
