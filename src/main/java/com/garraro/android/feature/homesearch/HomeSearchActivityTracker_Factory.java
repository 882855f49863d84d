/*
 * Assembles HomeSearchActivityTracker objects from eleven dependencies. The constructor, or the
 * static create(), stores one provider for each dependency. get() asks every provider for a value
 * and passes the results to newInstance, which forwards them to the tracker constructor in the
 * same order. Nothing is cached between calls, so whether two trackers share collaborators depends
 * only on what the providers return.
 */
package com.garraro.android.feature.homesearch;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.rxjava.CollectDisposable;
import com.garraro.android.util.ActivitiesAuditor;
import com.garraro.android.util.RiftUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchActivityTracker_Factory implements Factory<HomeSearchActivityTracker> {
  /**
   * Holds the provider for the tracking controller factory. Like the other ten provider fields, it
   * is final and set only in the constructor, so a given factory object always resolves through
   * the same providers.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<RiftUtility> riftUtilProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<ActivitiesAuditor> activitiesAuditorProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * Stores the providers without calling any of them, so building this factory resolves no
   * dependency. Resolution waits until get() runs.
   */
  public HomeSearchActivityTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<RiftUtility> riftUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StatsDTiming> statsDTimingProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.factoryProvider = factoryProvider;
    this.riftUtilProvider = riftUtilProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.activitiesAuditorProvider = activitiesAuditorProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public HomeSearchActivityTracker get() {
    // Each call resolves all eleven providers from left to right, the order in which Java
    // evaluates arguments, and builds a new tracker. If any provider throws, the providers after
    // it are not called and no tracker is made.
    return newInstance(factoryProvider.get(), riftUtilProvider.get(), searchParamsUseCaseProvider.get(), homeSearchUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), myHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), statsDTimingProvider.get(), activitiesAuditorProvider.get(), rentalAppsFlyerUseCaseProvider.get(), collectDisposableProvider.get());
  }

  /**
   * Has the same parameters as the constructor and returns a new factory on every call. In
   * contrast, the dependency-free factories in this program hand out one shared instance from a
   * holder class.
   */
  public static HomeSearchActivityTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<RiftUtility> riftUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StatsDTiming> statsDTimingProvider,
      Provider<ActivitiesAuditor> activitiesAuditorProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new HomeSearchActivityTracker_Factory(factoryProvider, riftUtilProvider, searchParamsUseCaseProvider, homeSearchUseCaseProvider, viewedOffMarketHomeUseCaseProvider, myHomeUseCaseProvider, mobileConfigUseCaseProvider, statsDTimingProvider, activitiesAuditorProvider, rentalAppsFlyerUseCaseProvider, collectDisposableProvider);
  }

  /**
   * Builds a tracker from values that are already resolved and skips the providers entirely. get()
   * also goes through this method, so the provider path and the direct path run the same
   * constructor call with the same argument order.
   */
  public static HomeSearchActivityTracker newInstance(TrackingController.Factory factory,
      RiftUtility riftUtil, SearchParamsUseCase searchParamsUseCase,
      HomeSearchUseCase homeSearchUseCase, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      MyHomeUseCase myHomeUseCase, MobileConfigUseCase mobileConfigUseCase,
      StatsDTiming statsDTiming, ActivitiesAuditor activitiesAuditor,
      RentalAppsFlyerUseCase rentalAppsFlyerUseCase, CollectDisposable collectDisposable) {
    return new HomeSearchActivityTracker(factory, riftUtil, searchParamsUseCase, homeSearchUseCase, viewedOffMarketHomeUseCase, myHomeUseCase, mobileConfigUseCase, statsDTiming, activitiesAuditor, rentalAppsFlyerUseCase, collectDisposable);
  }
}
