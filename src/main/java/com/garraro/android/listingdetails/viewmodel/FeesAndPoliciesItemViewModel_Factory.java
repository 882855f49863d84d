/*
 * Builds FeesAndPoliciesItemViewModel instances from five injected providers, one for each view
 * model constructor argument. The constructor, or the static create method, only stores the
 * providers. get then takes one value from each provider and passes them to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get call yields a new view model.
 * Whether dependencies such as the home object are shared is decided by how the providers are
 * scoped.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeesAndPoliciesItemViewModel_Factory implements Factory<FeesAndPoliciesItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  public FeesAndPoliciesItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeesAndPoliciesItemViewModel get() {
    // Resolves the providers in the view model's constructor order, with the string resolver
    // before the tracker; two get calls mean ten provider lookups and two separate view models.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), stringResolverProvider.get(), trackerProvider.get());
  }

  public static FeesAndPoliciesItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<StringResolver> stringResolverProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    return new FeesAndPoliciesItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, stringResolverProvider, trackerProvider);
  }

  /**
   * Bypasses the providers, for a caller that already holds all five values.
   */
  public static FeesAndPoliciesItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, StringResolver stringResolver, ListingDetailsTracker tracker) {
    return new FeesAndPoliciesItemViewModel(statsDUseCase, home, useCase, stringResolver, tracker);
  }
}
