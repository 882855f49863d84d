/*
 * Supplies ListingDetailsActivityViewModel instances as a Factory built from six dependency
 * providers: metrics, recently viewed, viewed off-market homes, login, home search and a marketing
 * analytics use case. The constructor only stores the providers, so no dependency is resolved
 * until get runs. Each get asks every provider for a value in a fixed order and hands the values
 * to newInstance, which calls the view model constructor in that same order. create is a static
 * alias for the constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.analytics.marketing.ComScoreUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDetailsActivityViewModel_Factory implements Factory<ListingDetailsActivityViewModel> {
  /**
   * Providers are held instead of instances, so each view model receives whatever the providers
   * return at the moment it is built.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  /**
   * The providers are stored without a null check, so a null provider only shows up when get
   * dereferences it.
   */
  public ListingDetailsActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.comScoreUseCaseProvider = comScoreUseCaseProvider;
  }

  /**
   * Returns a new view model per call. Java evaluates the arguments left to right, so if one
   * provider throws, the build stops before any later provider is asked.
   */
  @Override
  public ListingDetailsActivityViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), recentlyViewedUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), loginManagerProvider.get(), homeSearchUseCaseProvider.get(), comScoreUseCaseProvider.get());
  }

  public static ListingDetailsActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider) {
    return new ListingDetailsActivityViewModel_Factory(statsDUseCaseProvider, recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, loginManagerProvider, homeSearchUseCaseProvider, comScoreUseCaseProvider);
  }

  /**
   * Takes the six dependencies directly, in the constructor's order, so a view model can be built
   * without any providers.
   */
  public static ListingDetailsActivityViewModel newInstance(StatsDUseCase statsDUseCase,
      RecentlyViewedUseCase recentlyViewedUseCase,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, LoginManager loginManager,
      HomeSearchUseCase homeSearchUseCase, ComScoreUseCase comScoreUseCase) {
    return new ListingDetailsActivityViewModel(statsDUseCase, recentlyViewedUseCase, viewedOffMarketHomeUseCase, loginManager, homeSearchUseCase, comScoreUseCase);
  }
}
