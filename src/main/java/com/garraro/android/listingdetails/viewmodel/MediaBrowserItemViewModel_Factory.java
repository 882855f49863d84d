/*
 * Builds MediaBrowserItemViewModel objects for Dagger from thirteen javax.inject Provider fields,
 * one for each view model constructor parameter. The constructor and the static create method only
 * store those providers, so making the factory resolves no dependency. Each call to get asks every
 * provider for a value and hands the results to newInstance. newInstance calls the view model
 * constructor with the same arguments in the same order. newInstance can also be called on its own
 * with ready objects, skipping the providers entirely.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.domain.HomeMediaUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.MapHelper;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get must return a usable view model each time. This class keeps
 * no reference to what it returns, which leaves any reuse or scoping to the caller.
 */
public final class MediaBrowserItemViewModel_Factory implements Factory<MediaBrowserItemViewModel> {
  /**
   * Providers rather than values are kept so that dependencies are fetched when get runs. Whether
   * two calls receive the same object depends on each provider's binding, not on this class.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The listing is supplied like any other dependency, so whichever IHome binding is active when
   * get runs decides the home this view model is built with.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<MediaBrowserConfig> mediaBrowserConfigProvider;

  private final Provider<HomeMediaUseCase> homeMediaUseCaseProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Stores the providers without calling any of them. The parameter order matches create, get and
   * newInstance, so a dependency added to the view model must go in at the same position in all
   * four.
   */
  public MediaBrowserItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MediaBrowserConfig> mediaBrowserConfigProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MapHelper> mapHelperProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.mediaBrowserConfigProvider = mediaBrowserConfigProvider;
    this.homeMediaUseCaseProvider = homeMediaUseCaseProvider;
    this.matterportHelperProvider = matterportHelperProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.trackerProvider = trackerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MediaBrowserItemViewModel get() {
    // Providers are called left to right in constructor order, and every call resolves all
    // thirteen again. If any provider throws, the call fails before the view model exists.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), photosCalculatorProvider.get(), eventManagerProvider.get(), rentalUseCaseProvider.get(), mediaBrowserConfigProvider.get(), homeMediaUseCaseProvider.get(), matterportHelperProvider.get(), visibilityHelperProvider.get(), mobileConfigUseCaseProvider.get(), mapHelperProvider.get(), trackerProvider.get(), loginManagerProvider.get());
  }

  /**
   * Same as calling the constructor, and it returns a new factory each time rather than a shared
   * one.
   */
  public static MediaBrowserItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MediaBrowserConfig> mediaBrowserConfigProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MapHelper> mapHelperProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MediaBrowserItemViewModel_Factory(statsDUseCaseProvider, homeProvider, photosCalculatorProvider, eventManagerProvider, rentalUseCaseProvider, mediaBrowserConfigProvider, homeMediaUseCaseProvider, matterportHelperProvider, visibilityHelperProvider, mobileConfigUseCaseProvider, mapHelperProvider, trackerProvider, loginManagerProvider);
  }

  /**
   * Passes each argument straight to the view model constructor with no checks of its own, so any
   * validation of these thirteen values happens only inside MediaBrowserItemViewModel.
   */
  public static MediaBrowserItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      PhotosCalculator photosCalculator, ListingDetailsEventManager eventManager, RentalUseCase rentalUseCase,
      MediaBrowserConfig mediaBrowserConfig, HomeMediaUseCase homeMediaUseCase, MatterportHelper matterportHelper,
      VisibilityHelper visibilityHelper, MobileConfigUseCase mobileConfigUseCase, MapHelper mapHelper,
      ListingDetailsTracker tracker, LoginManager loginManager) {
    return new MediaBrowserItemViewModel(statsDUseCase, home, photosCalculator, eventManager, rentalUseCase, mediaBrowserConfig, homeMediaUseCase, matterportHelper, visibilityHelper, mobileConfigUseCase, mapHelper, tracker, loginManager);
  }
}
