package com.garraro.android.domain;

import com.garraro.android.repo.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EmailRecommendationUseCase by constructor injection. Both dependencies are fetched on
 * every get(), so each call gives a new instance.
 */
public final class EmailRecommendationUseCase_Factory implements Factory<EmailRecommendationUseCase> {
  private final Provider<HomeRepository> homeRepoProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  public EmailRecommendationUseCase_Factory(Provider<HomeRepository> homeRepoProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
  }

  @Override
  public EmailRecommendationUseCase get() {
    return newInstance(homeRepoProvider.get(), mobileConfigManagerProvider.get());
  }

  public static EmailRecommendationUseCase_Factory create(
      Provider<HomeRepository> homeRepoProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider) {
    return new EmailRecommendationUseCase_Factory(homeRepoProvider, mobileConfigManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. Unlike the module factories, it
   * does no null check.
   */
  public static EmailRecommendationUseCase newInstance(HomeRepository homeRepo,
      MobileConfigManager mobileConfigManager) {
    return new EmailRecommendationUseCase(homeRepo, mobileConfigManager);
  }
}
