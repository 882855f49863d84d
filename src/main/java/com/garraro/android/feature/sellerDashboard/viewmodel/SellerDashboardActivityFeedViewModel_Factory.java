/*
 * Builds SellerDashboardActivityFeedViewModel objects for Dagger. The factory holds three
 * providers, and each get() asks every one of them for a value and passes the results to
 * newInstance, which calls the view-model constructor. create only wraps the providers.
 * newInstance lets a caller that already holds the dependencies build the view model without any
 * providers.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerDashboardActivityFeedViewModel_Factory implements Factory<SellerDashboardActivityFeedViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  /**
   * The feed view model receives its navigation arguments as an injected value, not through a
   * SavedStateHandle as the other dashboard view models in this package do.
   */
  private final Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider;

  public SellerDashboardActivityFeedViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Providers are queried in constructor-argument order: stats, home, then args. Each call builds
   * a separate view model, since nothing is cached here.
   */
  @Override
  public SellerDashboardActivityFeedViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), argsProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it stores the providers without
   * calling them.
   */
  public static SellerDashboardActivityFeedViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<SellerDashboardActivityFeedFragmentArgs> argsProvider) {
    return new SellerDashboardActivityFeedViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, argsProvider);
  }

  /**
   * Calls the constructor directly, with arguments in the same order get() supplies them.
   */
  public static SellerDashboardActivityFeedViewModel newInstance(
      StatsDUseCase statsDUseCase, MyHomeUseCase myHomeUseCase,
      SellerDashboardActivityFeedFragmentArgs args) {
    return new SellerDashboardActivityFeedViewModel(statsDUseCase, myHomeUseCase, args);
  }
}
