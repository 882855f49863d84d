/*
 * Supplies FeedManagerImpl objects through Dagger's Factory interface. The five providers are kept
 * unresolved until get, which asks each one once and passes the results to newInstance, so each
 * call yields a separate manager. The clock comes from a provider of its own, so the time source
 * the manager uses is whatever that binding supplies.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.feature.feed.ui.groupie.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class FeedManagerImpl_Factory implements Factory<FeedManagerImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedManagerImpl_Factory(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    // Only references are stored here, and nothing is resolved, so building the factory is cheap
    // and cannot fail on a missing dependency until get runs.
    this.clockProvider = clockProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedManagerImpl get() {
    // The argument order must match newInstance exactly: clock, login manager, feed repository,
    // popular homes use case, then SPAO. Swapping two providers of different types would not
    // compile, but the order also fixes the sequence in which the providers are asked.
    return newInstance(clockProvider.get(), loginManagerProvider.get(), feedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get());
  }

  /**
   * Same as calling the constructor; the static form lets wiring code build the factory without
   * naming the constructor.
   */
  public static FeedManagerImpl_Factory create(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedManagerImpl_Factory(clockProvider, loginManagerProvider, feedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider);
  }

  /**
   * Direct construction from resolved values, used by get and usable on its own without any
   * providers.
   */
  public static FeedManagerImpl newInstance(Clock clock, LoginManager loginManager,
      FeedRepository feedRepository, PopularHomesUseCase popularHomesUseCase, FeedSPAO feedSPAO) {
    return new FeedManagerImpl(clock, loginManager, feedRepository, popularHomesUseCase, feedSPAO);
  }
}
