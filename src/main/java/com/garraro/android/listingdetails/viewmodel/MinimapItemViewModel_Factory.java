/*
 * Builds MinimapItemViewModel objects for Dagger from six stored providers. The constructor and
 * create only keep the providers. get resolves all six and passes the values to newInstance, which
 * calls the view model constructor in the same argument order.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.MapHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a new view model, and no instance is cached here.
 */
public final class MinimapItemViewModel_Factory implements Factory<MinimapItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * Stores the providers without calling them, in the order that get and newInstance rely on.
   */
  public MinimapItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<ListingDetailsTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MinimapItemViewModel get() {
    // With six providers, one get makes six provider calls followed by one constructor call. A
    // provider that throws stops the call before construction.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), mapHelperProvider.get(), eventManagerProvider.get(), homeUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Equivalent to the constructor, returning a fresh factory on each call.
   */
  public static MinimapItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<ListingDetailsTracker> trackerProvider) {
    return new MinimapItemViewModel_Factory(statsDUseCaseProvider, homeProvider, mapHelperProvider, eventManagerProvider, homeUseCaseProvider, trackerProvider);
  }

  /**
   * Can be called directly with ready arguments, and it adds no checks before calling the
   * constructor.
   */
  public static MinimapItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      MapHelper mapHelper, ListingDetailsEventManager eventManager, HomeUseCase homeUseCase,
      ListingDetailsTracker tracker) {
    return new MinimapItemViewModel(statsDUseCase, home, mapHelper, eventManager, homeUseCase, tracker);
  }
}
