/*
 * Builds MediaBrowserItemViewModel objects from seventeen dependency providers, one of them
 * Android Resources and the rest use cases, helpers, trackers and configuration. The constructor
 * or create stores the providers, and they are queried only when get runs. get pulls one value
 * from each provider and forwards all seventeen to newInstance, which calls the view model
 * constructor in the same order. The factory holds no state beyond the providers, so it can be
 * asked for view models again and again. Whether dependencies are shared between those view models
 * is decided by how each provider is scoped.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.HomeMediaUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.StreetViewUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MapHelper;
import com.garraro.android.core.util.MatterportHelper;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds the provider for one constructor parameter of the view model and is named after
 * that parameter.
 */
public final class MediaBrowserItemViewModel_Factory implements Factory<MediaBrowserItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<StreetViewUseCase> streetViewUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MediaBrowserConfig> mediaBrowserConfigProvider;

  private final Provider<HomeMediaUseCase> homeMediaUseCaseProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore never creates
   * a dependency, even one that is expensive or not yet available.
   */
  public MediaBrowserItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<RentalUseCase> rentalUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MediaBrowserConfig> mediaBrowserConfigProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Resources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    // The assignments follow the parameter list. Because the fields are final, each factory keeps
    // exactly these seventeen providers for its whole lifetime.
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.streetViewUseCaseProvider = streetViewUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.mediaBrowserConfigProvider = mediaBrowserConfigProvider;
    this.homeMediaUseCaseProvider = homeMediaUseCaseProvider;
    this.matterportHelperProvider = matterportHelperProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.trackerProvider = trackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MediaBrowserItemViewModel get() {
    // Arguments are evaluated left to right, so ldpStateHolderProvider is queried first and
    // bouncerProvider last. An exception from any provider leaves the later ones uncalled, and no
    // view model is built. Values pass through with no null check, so a provider that returns null
    // hands null to the constructor. Every call queries all seventeen providers again; nothing is
    // cached in this factory.
    return newInstance(ldpStateHolderProvider.get(), streetViewUseCaseProvider.get(), photosCalculatorProvider.get(), eventManagerProvider.get(), rentalUseCaseProvider.get(), homeUseCaseProvider.get(), mediaBrowserConfigProvider.get(), homeMediaUseCaseProvider.get(), matterportHelperProvider.get(), visibilityHelperProvider.get(), mobileConfigUseCaseProvider.get(), mapHelperProvider.get(), trackerProvider.get(), loginManagerProvider.get(), searchResultDisplayHelperUtilProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same seventeen parameters in the same order.
   * It only wraps them in a new factory, calls none of them, and returns a separate factory on
   * each call.
   */
  public static MediaBrowserItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<RentalUseCase> rentalUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MediaBrowserConfig> mediaBrowserConfigProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<MapHelper> mapHelperProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Resources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new MediaBrowserItemViewModel_Factory(ldpStateHolderProvider, streetViewUseCaseProvider, photosCalculatorProvider, eventManagerProvider, rentalUseCaseProvider, homeUseCaseProvider, mediaBrowserConfigProvider, homeMediaUseCaseProvider, matterportHelperProvider, visibilityHelperProvider, mobileConfigUseCaseProvider, mapHelperProvider, trackerProvider, loginManagerProvider, searchResultDisplayHelperUtilProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, for callers that have all
   * seventeen dependencies and no providers. get routes through here, so both paths share one
   * construction call. Adding a constructor parameter means updating the fields, the constructor,
   * create, get and this method together.
   */
  public static MediaBrowserItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      StreetViewUseCase streetViewUseCase, PhotosCalculator photosCalculator,
      ListingDetailsEventManager eventManager, RentalUseCase rentalUseCase,
      HomeUseCase homeUseCase, MediaBrowserConfig mediaBrowserConfig,
      HomeMediaUseCase homeMediaUseCase, MatterportHelper matterportHelper,
      VisibilityHelper visibilityHelper, MobileConfigUseCase mobileConfigUseCase,
      MapHelper mapHelper, ListingDetailsTracker tracker, LoginManager loginManager,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil, Resources resources,
      Bouncer bouncer) {
    // Hands each argument to the constructor in this method's parameter order, one for one,
    // without changing or checking it.
    return new MediaBrowserItemViewModel(ldpStateHolder, streetViewUseCase, photosCalculator, eventManager, rentalUseCase, homeUseCase, mediaBrowserConfig, homeMediaUseCase, matterportHelper, visibilityHelper, mobileConfigUseCase, mapHelper, tracker, loginManager, searchResultDisplayHelperUtil, resources, bouncer);
  }
}
