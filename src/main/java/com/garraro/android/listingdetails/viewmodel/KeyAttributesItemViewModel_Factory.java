/*
 * Builds KeyAttributesItemViewModel instances from seven injected providers. The constructor and
 * the static create method store the providers without resolving them. get then resolves all seven
 * and hands the values to newInstance, which calls the view model constructor. Each get returns a
 * fresh view model. The providers' scoping alone decides whether dependencies such as the home
 * object are shared.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.MapHelper;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyAttributesItemViewModel_Factory implements Factory<KeyAttributesItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<MapHelper> mapHelperProvider;

  /**
   * Providers are stored as given and not called, so a failing dependency surfaces only on the
   * first get.
   */
  public KeyAttributesItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerProvider = trackerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mapHelperProvider = mapHelperProvider;
  }

  @Override
  public KeyAttributesItemViewModel get() {
    // Makes seven lookups per call: the stats and home providers first, then the visibility
    // helper, string resolver, tracker, event manager and map helper. Each type is distinct, so a
    // misordered argument would not compile.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), visibilityHelperProvider.get(), stringResolverProvider.get(), trackerProvider.get(), eventManagerProvider.get(), mapHelperProvider.get());
  }

  /**
   * Returns a new factory on every call; it does no caching of its own.
   */
  public static KeyAttributesItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider) {
    return new KeyAttributesItemViewModel_Factory(statsDUseCaseProvider, homeProvider, visibilityHelperProvider, stringResolverProvider, trackerProvider, eventManagerProvider, mapHelperProvider);
  }

  /**
   * Takes ready values and bypasses the providers, so a caller can supply dependencies it already
   * holds.
   */
  public static KeyAttributesItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      VisibilityHelper visibilityHelper, StringResolver stringResolver,
      ListingDetailsTracker listingDetailsTracker,
      ListingDetailsEventManager listingDetailsEventManager, MapHelper mapHelper) {
    return new KeyAttributesItemViewModel(statsDUseCase, home, visibilityHelper, stringResolver, listingDetailsTracker, listingDetailsEventManager, mapHelper);
  }
}
