/*
 * Creates an EmailRecommendationUseCase from a HomeRepository and a MobileConfigUseCase taken from
 * their providers. get() resolves both and calls newInstance, which invokes the constructor
 * directly. The factory keeps no instance, so each get() yields a new use case.
 */
package com.garraro.android.domain;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.HomeRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class EmailRecommendationUseCase_Factory implements Factory<EmailRecommendationUseCase> {
  private final Provider<HomeRepository> homeRepoProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public EmailRecommendationUseCase_Factory(Provider<HomeRepository> homeRepoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public EmailRecommendationUseCase get() {
    // homeRepo is resolved before mobileConfigUseCase, matching the argument order.
    return newInstance(homeRepoProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static EmailRecommendationUseCase_Factory create(
      Provider<HomeRepository> homeRepoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new EmailRecommendationUseCase_Factory(homeRepoProvider, mobileConfigUseCaseProvider);
  }

  public static EmailRecommendationUseCase newInstance(HomeRepository homeRepo,
      MobileConfigUseCase mobileConfigUseCase) {
    // No null check is made, since a constructor cannot return null.
    return new EmailRecommendationUseCase(homeRepo, mobileConfigUseCase);
  }
}
