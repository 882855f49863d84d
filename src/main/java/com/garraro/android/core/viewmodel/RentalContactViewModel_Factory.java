/*
 * Builds RentalContactViewModel objects from four dependency providers: the contact info use case,
 * the campaign id use case, the rental move-in date use case and a Bouncer. Either the constructor
 * or create() stores the providers. Each get() call asks every provider for a value, in that
 * order, and passes the four values to newInstance(), which calls the view model constructor.
 * Callers that already hold all four dependencies can call newInstance() directly and skip the
 * providers.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactViewModel_Factory implements Factory<RentalContactViewModel> {
  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * The field name speaks of a preferred move-in date, but it holds a provider of
   * GetRentalMoveInDateUseCase, which becomes the constructor's third argument.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  /**
   * Supplies the Bouncer, the fourth and last constructor argument.
   */
  private final Provider<Bouncer> bouncerProvider;

  public RentalContactViewModel_Factory(
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider) {
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalContactViewModel get() {
    // Each call builds a new view model. The providers are read left to right, so a provider that
    // fails stops construction before the later providers are asked for values. The argument order
    // must match the view model constructor.
    return newInstance(getContactInfoUseCaseProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), bouncerProvider.get());
  }

  public static RentalContactViewModel_Factory create(
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider) {
    // Unlike the factories without dependencies, this returns a new factory on every call, because
    // each factory holds its own four providers.
    return new RentalContactViewModel_Factory(getContactInfoUseCaseProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, bouncerProvider);
  }

  public static RentalContactViewModel newInstance(GetContactInfoUseCase getContactInfoUseCase,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate, Bouncer bouncer) {
    // Passing the arguments in the wrong order would not compile, because all four parameters have
    // distinct types.
    return new RentalContactViewModel(getContactInfoUseCase, getCampaignIdUseCase, getPreferredMoveInDate, bouncer);
  }
}
