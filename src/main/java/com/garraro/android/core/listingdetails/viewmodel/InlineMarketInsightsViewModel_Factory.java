/*
 * Builds InlineMarketInsightsViewModel objects from seven providers. These are the market-insights
 * use case, the listing-details tracker, the LDP state holder, a Bouncer, Android Resources, a
 * java.time Clock and IsCentauriListingUseCase. The constructor and create only store the
 * providers. get resolves every one of them on each call and passes the values to newInstance,
 * which invokes the view model constructor. No result is cached, so each get returns a new view
 * model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.MarketInsightsUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class InlineMarketInsightsViewModel_Factory implements Factory<InlineMarketInsightsViewModel> {
  private final Provider<MarketInsightsUseCase> marketInsightsUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The Clock arrives as a dependency instead of being read from the system, so whichever binding
   * supplies it decides the time source the view model sees.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  public InlineMarketInsightsViewModel_Factory(
      Provider<MarketInsightsUseCase> marketInsightsUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<Clock> clockProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    this.marketInsightsUseCaseProvider = marketInsightsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.bouncerProvider = bouncerProvider;
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
  }

  @Override
  public InlineMarketInsightsViewModel get() {
    // Providers are read left to right in constructor order. Each parameter has a distinct type,
    // so an ordering mistake shows up at compile time. If any provider throws, construction stops
    // and the exception propagates out of get.
    return newInstance(marketInsightsUseCaseProvider.get(), trackerProvider.get(), ldpStateHolderProvider.get(), bouncerProvider.get(), resourcesProvider.get(), clockProvider.get(), isCentauriListingUseCaseProvider.get());
  }

  public static InlineMarketInsightsViewModel_Factory create(
      Provider<MarketInsightsUseCase> marketInsightsUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Bouncer> bouncerProvider,
      Provider<Resources> resourcesProvider, Provider<Clock> clockProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    return new InlineMarketInsightsViewModel_Factory(marketInsightsUseCaseProvider, trackerProvider, ldpStateHolderProvider, bouncerProvider, resourcesProvider, clockProvider, isCentauriListingUseCaseProvider);
  }

  /**
   * Adding a dependency means changing several places in step: a field, the constructor and create
   * parameter lists, the provider read in get, and this signature with its constructor call.
   */
  public static InlineMarketInsightsViewModel newInstance(
      MarketInsightsUseCase marketInsightsUseCase, ListingDetailsTracker tracker,
      LDPStateHolder ldpStateHolder, Bouncer bouncer, Resources resources, Clock clock,
      IsCentauriListingUseCase isCentauriListingUseCase) {
    return new InlineMarketInsightsViewModel(marketInsightsUseCase, tracker, ldpStateHolder, bouncer, resources, clock, isCentauriListingUseCase);
  }
}
