/*
 * Builds FraudReportItemViewModel instances from four injected providers, the fewest among these
 * factories. The constructor and create only store the providers. get resolves each one in
 * constructor order and passes the results to newInstance. No instance is cached, so each get call
 * returns a new view model.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FraudReportItemViewModel_Factory implements Factory<FraudReportItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public FraudReportItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public FraudReportItemViewModel get() {
    // Makes four provider lookups per call; here the tracker comes before the string resolver,
    // matching the view model constructor.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), trackerProvider.get(), stringResolverProvider.get());
  }

  public static FraudReportItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new FraudReportItemViewModel_Factory(statsDUseCaseProvider, homeProvider, trackerProvider, stringResolverProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without any provider.
   */
  public static FraudReportItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      ListingDetailsTracker tracker, StringResolver stringResolver) {
    return new FraudReportItemViewModel(statsDUseCase, home, tracker, stringResolver);
  }
}
