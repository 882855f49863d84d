/*
 * Builds SearchActivityTracker objects for Dagger from fifteen collaborators. The constructor and
 * create() only store providers, and nothing is resolved until get() runs. get() asks each
 * provider for its value in turn and passes the fifteen results, in constructor order, to
 * newInstance, which calls the tracker constructor. Each get() call therefore constructs a new
 * tracker. Whether trackers share collaborators depends on how those providers are bound, not on
 * this factory.
 */
package com.garraro.android.feature.search.data.analytics;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.analytics.performance.TracerCache;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.GetSearchTiming;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.ActivitiesAuditor;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RiftUtility;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so one factory object can be held and asked for a tracker whenever
 * needed. It keeps no state beyond the fifteen final provider references set once in the
 * constructor.
 */
public final class SearchActivityTracker_Factory
    implements Factory<SearchActivityTracker> {
  /**
   * Supplies a TrackingController.Factory rather than a controller itself; its value goes to the
   * tracker's first constructor parameter, called factory in newInstance.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<RiftUtility> riftUtilProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<GetSearchTiming> getSearchTimingProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<ActivitiesAuditor> activitiesAuditorProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<TracerCache> tracerCacheProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * Only stores the providers and never calls them, so building this factory constructs no
   * collaborator. Parameter order matches create() and the field assignments below.
   */
  public SearchActivityTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<RiftUtility> riftUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchTiming> getSearchTimingProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<TracerCache> tracerCacheProvider, Provider<DDTracer> ddTracerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.factoryProvider = factoryProvider;
    this.riftUtilProvider = riftUtilProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.getSearchTimingProvider = getSearchTimingProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.activitiesAuditorProvider = activitiesAuditorProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.tracerCacheProvider = tracerCacheProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  /**
   * Runs each time a SearchActivityTracker is requested, and each call yields a freshly
   * constructed instance because newInstance always uses new.
   */
  @Override
  public SearchActivityTracker get() {
    // Calls the providers left to right, in the tracker constructor's parameter order; if any
    // provider throws, the later ones are not called and no tracker is built. Every parameter type
    // differs, so a swapped argument would fail to compile rather than silently mix up
    // collaborators.
    return newInstance(factoryProvider.get(), riftUtilProvider.get(), getSearchMarketInfoProvider.get(), getSearchTimingProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), myHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), activitiesAuditorProvider.get(), rentalAppsFlyerUseCaseProvider.get(), bouncerProvider.get(), getCurrentSearchParamsProvider.get(), tracerCacheProvider.get(), ddTracerProvider.get(), isCentauriListingUseCaseProvider.get(), collectDisposableProvider.get());
  }

  /**
   * Static entry point for building this factory; it forwards the fifteen providers unchanged to
   * the constructor and adds no checks of its own.
   */
  public static SearchActivityTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<RiftUtility> riftUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchTiming> getSearchTimingProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<TracerCache> tracerCacheProvider, Provider<DDTracer> ddTracerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new SearchActivityTracker_Factory(factoryProvider, riftUtilProvider, getSearchMarketInfoProvider, getSearchTimingProvider, viewedOffMarketHomeUseCaseProvider, myHomeUseCaseProvider, mobileConfigUseCaseProvider, activitiesAuditorProvider, rentalAppsFlyerUseCaseProvider, bouncerProvider, getCurrentSearchParamsProvider, tracerCacheProvider, ddTracerProvider, isCentauriListingUseCaseProvider, collectDisposableProvider);
  }

  /**
   * Builds a tracker from values already in hand, with no providers involved, so callers holding
   * the collaborators can use it directly.
   */
  public static SearchActivityTracker newInstance(TrackingController.Factory factory,
      RiftUtility riftUtil, GetSearchMarketInfo getSearchMarketInfo,
      GetSearchTiming getSearchTiming, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      MyHomeUseCase myHomeUseCase, MobileConfigUseCase mobileConfigUseCase,
      ActivitiesAuditor activitiesAuditor, RentalAppsFlyerUseCase rentalAppsFlyerUseCase,
      Bouncer bouncer, GetCurrentSearchParams getCurrentSearchParams, TracerCache tracerCache,
      DDTracer ddTracer, IsCentauriListingUseCase isCentauriListingUseCase,
      CollectDisposable collectDisposable) {
    // Arguments pass straight through in constructor order, with no validation between this method
    // and the tracker.
    return new SearchActivityTracker(factory, riftUtil, getSearchMarketInfo, getSearchTiming, viewedOffMarketHomeUseCase, myHomeUseCase, mobileConfigUseCase, activitiesAuditor, rentalAppsFlyerUseCase, bouncer, getCurrentSearchParams, tracerCache, ddTracer, isCentauriListingUseCase, collectDisposable);
  }
}
