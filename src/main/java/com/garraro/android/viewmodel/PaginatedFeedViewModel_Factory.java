/*
 * Builds PaginatedFeedViewModel from three providers: stats, paginated feed use case and login
 * manager. The constructor and create only store the providers, and get asks each one for a value
 * on every call and passes the values to newInstance. The static newInstance lets a caller that
 * already holds the three dependencies build the view model without providers.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginatedFeedViewModel_Factory implements Factory<PaginatedFeedViewModel> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get runs, and what
   * each call receives depends on that provider's own scoping.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PaginatedFeedViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.paginatedFeedUseCaseProvider = paginatedFeedUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PaginatedFeedViewModel get() {
    // Argument order matches the view model constructor: stats, feed use case, then login manager.
    return newInstance(statsDUseCaseProvider.get(), paginatedFeedUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PaginatedFeedViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PaginatedFeedViewModel_Factory(statsDUseCaseProvider, paginatedFeedUseCaseProvider, loginManagerProvider);
  }

  public static PaginatedFeedViewModel newInstance(StatsDUseCase statsDUseCase,
      PaginatedFeedUseCase paginatedFeedUseCase, LoginManager loginManager) {
    return new PaginatedFeedViewModel(statsDUseCase, paginatedFeedUseCase, loginManager);
  }
}
