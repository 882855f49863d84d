/*
 * Builds PaginatedFeedViewModel instances for Dagger from providers of StatsDUseCase,
 * PaginatedFeedUseCase and LoginManager. The providers are stored untouched until get(). get()
 * takes one value from each and passes them to newInstance(), which can also be called directly
 * with ready-made objects.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginatedFeedViewModel_Factory implements Factory<PaginatedFeedViewModel> {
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
    // Arguments are evaluated left to right: StatsDUseCase, then PaginatedFeedUseCase, then
    // LoginManager. Each call builds a new view model through the constructor.
    return newInstance(statsDUseCaseProvider.get(), paginatedFeedUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PaginatedFeedViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Takes the same three providers in the same order as the constructor and newInstance().
    return new PaginatedFeedViewModel_Factory(statsDUseCaseProvider, paginatedFeedUseCaseProvider, loginManagerProvider);
  }

  public static PaginatedFeedViewModel newInstance(StatsDUseCase statsDUseCase,
      PaginatedFeedUseCase paginatedFeedUseCase, LoginManager loginManager) {
    return new PaginatedFeedViewModel(statsDUseCase, paginatedFeedUseCase, loginManager);
  }
}
