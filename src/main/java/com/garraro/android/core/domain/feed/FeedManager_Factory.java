/*
 * Builds FeedManager instances for Dagger. The constructor and create() only store the four
 * providers, so no dependency is looked up until get(). Each get() then resolves the clock, login
 * manager, feed repository and popular-homes use case in that order and passes them to the
 * FeedManager constructor.
 */
package com.garraro.android.core.domain.feed;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.feed.ui.groupie.FeedRepository;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class FeedManager_Factory implements Factory<FeedManager> {
  private final Provider<Clock> clockProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  public FeedManager_Factory(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider) {
    this.clockProvider = clockProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
  }

  @Override
  public FeedManager get() {
    // Providers are read on every call and nothing is cached here, so whether two FeedManagers
    // share a dependency depends only on that provider's scope.
    return newInstance(clockProvider.get(), loginManagerProvider.get(), feedRepositoryProvider.get(), popularHomesUseCaseProvider.get());
  }

  public static FeedManager_Factory create(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider) {
    return new FeedManager_Factory(clockProvider, loginManagerProvider, feedRepositoryProvider, popularHomesUseCaseProvider);
  }

  /**
   * Lets callers build a FeedManager from dependencies they already hold, without going through
   * the providers.
   */
  public static FeedManager newInstance(Clock clock, LoginManager loginManager,
      FeedRepository feedRepository, PopularHomesUseCase popularHomesUseCase) {
    return new FeedManager(clock, loginManager, feedRepository, popularHomesUseCase);
  }
}
