/*
 * Builds ShadowmapViewModel for Dagger from eight Providers held in final fields. The constructor,
 * or the static create(), stores the providers. Each get() then asks every provider for one value
 * and passes the values to newInstance(), which calls the ShadowmapViewModel constructor. The only
 * state is the provider references, which are fixed once the factory is built. Each get()
 * therefore makes a new view model, but whether its dependencies are shared with other objects
 * depends on how each provider is bound.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.FetchFloodInfoUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.repo.shadowmap.ShadowmapRepo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MapHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShadowmapViewModel_Factory implements Factory<ShadowmapViewModel> {
  /**
   * Supplies the IHome that is passed first to the view model constructor; like every provider
   * here, it is read only inside get() and never in the constructor.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShadowmapRepo> repoProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public ShadowmapViewModel_Factory(Provider<IHome> homeProvider,
      Provider<ShadowmapRepo> repoProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider, Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.homeProvider = homeProvider;
    this.repoProvider = repoProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.fetchFloodInfoUseCaseProvider = fetchFloodInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in this order: home,
   * repo, eventManager, mapHelper, ldpStateHolder, fetchFloodInfoUseCase, tracker, bouncer. If one
   * of them throws, the later ones are not asked and no view model is built.
   */
  @Override
  public ShadowmapViewModel get() {
    return newInstance(homeProvider.get(), repoProvider.get(), eventManagerProvider.get(), mapHelperProvider.get(), ldpStateHolderProvider.get(), fetchFloodInfoUseCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point that only calls the constructor with the same eight providers in the same
   * order.
   */
  public static ShadowmapViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<ShadowmapRepo> repoProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider, Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<FetchFloodInfoUseCase> fetchFloodInfoUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new ShadowmapViewModel_Factory(homeProvider, repoProvider, eventManagerProvider, mapHelperProvider, ldpStateHolderProvider, fetchFloodInfoUseCaseProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved; the argument
   * order matches the ShadowmapViewModel constructor it forwards to.
   */
  public static ShadowmapViewModel newInstance(IHome home, ShadowmapRepo repo,
      ListingDetailsEventManager eventManager, MapHelper mapHelper,
      LDPStateHolder ldpStateHolder, FetchFloodInfoUseCase fetchFloodInfoUseCase,
      ListingDetailsTracker tracker, Bouncer bouncer) {
    return new ShadowmapViewModel(home, repo, eventManager, mapHelper, ldpStateHolder, fetchFloodInfoUseCase, tracker, bouncer);
  }
}
