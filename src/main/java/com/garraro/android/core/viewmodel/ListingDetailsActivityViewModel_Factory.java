/*
 * Builds a ListingDetailsActivityViewModel from five Dagger providers. The constructor only stores
 * the providers, so nothing is resolved until get runs. get asks each provider once per call and
 * passes the results to newInstance, which calls the view model's constructor. create is a static
 * wrapper around the constructor that takes the same arguments in the same order.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.analytics.marketing.ComScoreUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingDetailsActivityViewModel_Factory implements Factory<ListingDetailsActivityViewModel> {
  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  public ListingDetailsActivityViewModel_Factory(
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider) {
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.comScoreUseCaseProvider = comScoreUseCaseProvider;
  }

  @Override
  public ListingDetailsActivityViewModel get() {
    // Providers are queried in constructor order: recently viewed, off-market, login, home search,
    // then ComScore. Whether two view models share an instance depends on how those providers are
    // scoped.
    return newInstance(recentlyViewedUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), loginManagerProvider.get(), homeSearchUseCaseProvider.get(), comScoreUseCaseProvider.get());
  }

  public static ListingDetailsActivityViewModel_Factory create(
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider) {
    return new ListingDetailsActivityViewModel_Factory(recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, loginManagerProvider, homeSearchUseCaseProvider, comScoreUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, which lets a caller skip the providers; the
   * arguments go to the constructor unchanged.
   */
  public static ListingDetailsActivityViewModel newInstance(RecentlyViewedUseCase recentlyViewedUseCase,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, LoginManager loginManager,
      HomeSearchUseCase homeSearchUseCase, ComScoreUseCase comScoreUseCase) {
    return new ListingDetailsActivityViewModel(recentlyViewedUseCase, viewedOffMarketHomeUseCase, loginManager, homeSearchUseCase, comScoreUseCase);
  }
}
