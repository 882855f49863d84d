/*
 * Creates AskAQuestionUseCase for Dagger from an AskAQuestionRepository and a CacheRepository.
 * Both are kept as providers and resolved on each get() call, then passed, repository first, into
 * the use case's constructor via newInstance().
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.repo.AskAQuestionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAQuestionUseCase_Factory implements Factory<AskAQuestionUseCase> {
  private final Provider<AskAQuestionRepository> askAQuestionRepositoryProvider;

  /**
   * Provider of the CacheRepository that the use case receives as its second argument.
   */
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public AskAQuestionUseCase_Factory(
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.askAQuestionRepositoryProvider = askAQuestionRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AskAQuestionUseCase get() {
    return newInstance(askAQuestionRepositoryProvider.get(), cacheRepositoryProvider.get());
  }

  public static AskAQuestionUseCase_Factory create(
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new AskAQuestionUseCase_Factory(askAQuestionRepositoryProvider, cacheRepositoryProvider);
  }

  /**
   * Static, so code that already has both repositories can build the use case without providers.
   */
  public static AskAQuestionUseCase newInstance(AskAQuestionRepository askAQuestionRepository,
      CacheRepository cacheRepository) {
    return new AskAQuestionUseCase(askAQuestionRepository, cacheRepository);
  }
}
