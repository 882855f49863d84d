/*
 * Gives Dagger a way to build AppReviewUseCase from a review repository and a URL use case, each
 * read from its provider whenever get() runs. create() and newInstance() offer the same
 * construction, the first from providers and the second from ready objects.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.AppReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewUseCase_Factory implements Factory<AppReviewUseCase> {
  private final Provider<AppReviewRepository> appReviewRepositoryProvider;

  /**
   * Provider for the URL use case passed as the second constructor argument.
   */
  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public AppReviewUseCase_Factory(Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.appReviewRepositoryProvider = appReviewRepositoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  @Override
  public AppReviewUseCase get() {
    // The repository is requested before the URL use case, matching the constructor's parameter
    // order.
    return newInstance(appReviewRepositoryProvider.get(), redfinUrlUseCaseProvider.get());
  }

  public static AppReviewUseCase_Factory create(
      Provider<AppReviewRepository> appReviewRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new AppReviewUseCase_Factory(appReviewRepositoryProvider, redfinUrlUseCaseProvider);
  }

  public static AppReviewUseCase newInstance(AppReviewRepository appReviewRepository,
      RedfinUrlUseCase redfinUrlUseCase) {
    return new AppReviewUseCase(appReviewRepository, redfinUrlUseCase);
  }
}
