/*
 * Builds HomeSearchActivityTracker instances from twelve providers, one for each constructor
 * parameter of the tracker. The constructor only stores the providers, and nothing is resolved
 * until get. On each call, get pulls one value from every provider in parameter order and passes
 * them to newInstance. create is a static entry point that builds the factory from the same
 * providers, and newInstance constructs a tracker from dependencies that are already resolved.
 * Each get produces a new tracker, while whether a dependency is shared between trackers depends
 * on how its provider is scoped.
 */
package com.garraro.android.core.feature.homesearch;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.core.analytics.performance.TracerCache;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.ActivitiesAuditor;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RiftUtility;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSearchActivityTracker_Factory implements Factory<HomeSearchActivityTracker> {
  /**
   * Supplies the tracker's first constructor argument and is the first provider resolved in get.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<RiftUtility> riftUtilProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<ActivitiesAuditor> activitiesAuditorProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<TracerCache> tracerCacheProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * The parameter order here, in create and in newInstance is the same as the tracker
   * constructor's order, and all three pass their arguments through unchanged.
   */
  public HomeSearchActivityTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<RiftUtility> riftUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<TracerCache> tracerCacheProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    // The providers are stored as given and none of them is called, so building the factory
    // creates no dependencies, and a failing provider only shows up when get runs.
    this.factoryProvider = factoryProvider;
    this.riftUtilProvider = riftUtilProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.activitiesAuditorProvider = activitiesAuditorProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.tracerCacheProvider = tracerCacheProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public HomeSearchActivityTracker get() {
    // The twelve get calls run left to right in constructor order. If any of them throws, the
    // providers after it are not called and no tracker is built.
    return newInstance(factoryProvider.get(), riftUtilProvider.get(), searchParamsUseCaseProvider.get(), homeSearchUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), myHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), activitiesAuditorProvider.get(), rentalAppsFlyerUseCaseProvider.get(), bouncerProvider.get(), tracerCacheProvider.get(), collectDisposableProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching. Because the twelve provider types are
   * all different, passing them in the wrong order fails at compile time.
   */
  public static HomeSearchActivityTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<RiftUtility> riftUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<TracerCache> tracerCacheProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new HomeSearchActivityTracker_Factory(factoryProvider, riftUtilProvider, searchParamsUseCaseProvider, homeSearchUseCaseProvider, viewedOffMarketHomeUseCaseProvider, myHomeUseCaseProvider, mobileConfigUseCaseProvider, activitiesAuditorProvider, rentalAppsFlyerUseCaseProvider, bouncerProvider, tracerCacheProvider, collectDisposableProvider);
  }

  /**
   * Calls the constructor with resolved dependencies and no providers, for callers that already
   * hold the instances; arguments keep the same order as in get.
   */
  public static HomeSearchActivityTracker newInstance(TrackingController.Factory factory,
      RiftUtility riftUtil, SearchParamsUseCase searchParamsUseCase,
      HomeSearchUseCase homeSearchUseCase, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      MyHomeUseCase myHomeUseCase, MobileConfigUseCase mobileConfigUseCase,
      ActivitiesAuditor activitiesAuditor, RentalAppsFlyerUseCase rentalAppsFlyerUseCase,
      Bouncer bouncer, TracerCache tracerCache, CollectDisposable collectDisposable) {
    // Each call yields a distinct tracker, even when given the same twelve dependencies.
    return new HomeSearchActivityTracker(factory, riftUtil, searchParamsUseCase, homeSearchUseCase, viewedOffMarketHomeUseCase, myHomeUseCase, mobileConfigUseCase, activitiesAuditor, rentalAppsFlyerUseCase, bouncer, tracerCache, collectDisposable);
  }
}
