/*
 * Supplies FeedFlyoutViewModel objects to Dagger from providers of a stats use case, a login
 * manager and a FeedSPAO. Each get draws one value from every provider and passes them to
 * newInstance, which calls the view model constructor; create wraps the providers in a new
 * factory.
 */
package com.garraro.android.viewmodel.feed;

import com.garraro.android.domain.LoginManager;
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
    // Providers are queried in parameter order on every call, so each view model receives whatever
    // those providers return at that moment.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), feedSPAOProvider.get());
  }

  public static FeedFlyoutViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedFlyoutViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, feedSPAOProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static FeedFlyoutViewModel newInstance(StatsDUseCase statsDUseCase, LoginManager loginManager,
      FeedSPAO feedSPAO) {
    return new FeedFlyoutViewModel(statsDUseCase, loginManager, feedSPAO);
  }
}
