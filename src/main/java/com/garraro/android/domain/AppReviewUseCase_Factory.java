/*
 * Produces AppReviewUseCase objects from an app review repository provider and a provider of a URL
 * use case from the same package. get() resolves both providers each time and forwards them to
 * newInstance. create() wraps the providers, and newInstance builds the use case from ready
 * values.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.AppReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewUseCase_Factory implements Factory<AppReviewUseCase> {
  private final Provider<AppReviewRepository> appReviewRepositoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public AppReviewUseCase_Factory(
      Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.appReviewRepositoryProvider = appReviewRepositoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  @Override
  public AppReviewUseCase get() {
    // The URL use case is only asked for after the repository returns, and if either provider
    // throws, no use case is built.
    return newInstance(appReviewRepositoryProvider.get(), redfinUrlUseCaseProvider.get());
  }

  public static AppReviewUseCase_Factory create(
      Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new AppReviewUseCase_Factory(appReviewRepositoryProvider, redfinUrlUseCaseProvider);
  }

  public static AppReviewUseCase newInstance(
      AppReviewRepository appReviewRepository, RedfinUrlUseCase redfinUrlUseCase) {
    return new AppReviewUseCase(appReviewRepository, redfinUrlUseCase);
  }
}
