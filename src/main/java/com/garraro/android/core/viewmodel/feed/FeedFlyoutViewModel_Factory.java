/*
 * Builds FeedFlyoutViewModel instances for Dagger from providers of StatsDUseCase, LoginManager
 * and FeedSPAO. Each get() call takes one value from every provider and hands them to newInstance,
 * which runs the constructor. The static create method builds the factory from the same three
 * providers.
 */
package com.garraro.android.core.viewmodel.feed;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.persistence.room.spao.FeedSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFlyoutViewModel_Factory implements Factory<FeedFlyoutViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedFlyoutViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedSPAO> feedSPAOProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedFlyoutViewModel get() {
    // Each call asks every provider anew, so the result is a fresh view model each time. The order
    // of the values must match the constructor.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), feedSPAOProvider.get());
  }

  public static FeedFlyoutViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedFlyoutViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, feedSPAOProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model directly, without
   * providers.
   */
  public static FeedFlyoutViewModel newInstance(StatsDUseCase statsDUseCase, LoginManager loginManager,
      FeedSPAO feedSPAO) {
    return new FeedFlyoutViewModel(statsDUseCase, loginManager, feedSPAO);
  }
}
