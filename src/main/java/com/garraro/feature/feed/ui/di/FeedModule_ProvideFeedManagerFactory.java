package com.garraro.feature.feed.ui.di;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.modules.feedUi.FeedManager;
import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.feature.feed.ui.groupie.FeedRepository;
import com.garraro.feature.feed.ui.logic.PopularHomesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedModule_ProvideFeedManagerFactory implements Factory<FeedManager> {
  private final Provider<Clock> clockProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedModule_ProvideFeedManagerFactory(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    this.clockProvider = clockProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedManager get() {
    return provideFeedManager(clockProvider.get(), loginManagerProvider.get(), feedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get());
  }

  public static FeedModule_ProvideFeedManagerFactory create(Provider<Clock> clockProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedModule_ProvideFeedManagerFactory(clockProvider, loginManagerProvider, feedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider);
  }

  public static FeedManager provideFeedManager(Clock clock, LoginManager loginManager,
      FeedRepository feedRepository, PopularHomesUseCase popularHomesUseCase,
      FeedSPAO feedSPAO) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedManager(clock, loginManager, feedRepository, popularHomesUseCase, feedSPAO));
  }
}
