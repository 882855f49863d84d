/*
 * Builds MinimapItemViewModel objects from ten dependency providers. The constructor or create
 * only stores the providers. get queries each one once per call and hands the ten values to
 * newInstance, which calls the view model constructor in the same order. IHome comes through a
 * provider like the other dependencies, so a view model receives whatever home homeProvider
 * returns at the moment get runs.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.FetchFloodInfoUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MapHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinimapItemViewModel_Factory implements Factory<MinimapItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the ten providers without calling them, which defers every dependency until get. The
   * final fields fix this set of providers for the factory's lifetime.
   */
  public MinimapItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.homeProvider = homeProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.fetchFloodInfoUseCaseProvider = fetchFloodInfoUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MinimapItemViewModel get() {
    // Evaluation runs left to right, from homeProvider to bouncerProvider. If a provider throws,
    // the later ones are never called and no view model is created. Provider results, null
    // included, are passed on unchecked.
    return newInstance(homeProvider.get(), mapHelperProvider.get(), eventManagerProvider.get(), trackerProvider.get(), fetchFloodInfoUseCaseProvider.get(), homeUseCaseProvider.get(), isCentauriListingUseCaseProvider.get(), redfinDispatchersProvider.get(), isEarlyAccessListingUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order. It
   * returns a new factory on each call rather than a shared one.
   */
  public static MinimapItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new MinimapItemViewModel_Factory(homeProvider, mapHelperProvider, eventManagerProvider, trackerProvider, fetchFloodInfoUseCaseProvider, homeUseCaseProvider, isCentauriListingUseCaseProvider, redfinDispatchersProvider, isEarlyAccessListingUseCaseProvider, bouncerProvider);
  }

  /**
   * Builds the view model from values the caller already has, without providers. get delegates
   * here, so any change to the view model constructor's parameters must be mirrored in the fields,
   * the constructor, create, get and this method.
   */
  public static MinimapItemViewModel newInstance(IHome home, MapHelper mapHelper,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker,
      FetchFloodInfoUseCase fetchFloodInfoUseCase, HomeUseCase homeUseCase,
      IsCentauriListingUseCase isCentauriListingUseCase, RedfinDispatchers redfinDispatchers,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase, Bouncer bouncer) {
    return new MinimapItemViewModel(home, mapHelper, eventManager, tracker, fetchFloodInfoUseCase, homeUseCase, isCentauriListingUseCase, redfinDispatchers, isEarlyAccessListingUseCase, bouncer);
  }
}
