/*
 * Creates a SearchAssistantSessionUseCase around an AcaiRepository taken from the stored provider.
 */
package com.garraro.feature.acai.data.logic;

import com.garraro.feature.acai.data.repo.AcaiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAssistantSessionUseCase_Factory implements Factory<SearchAssistantSessionUseCase> {
  private final Provider<AcaiRepository> repositoryProvider;

  public SearchAssistantSessionUseCase_Factory(Provider<AcaiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAssistantSessionUseCase get() {
    // The repository is fetched anew on each get. Every use case receives whatever the provider
    // returns at that time, which may or may not be the same repository object.
    return newInstance(repositoryProvider.get());
  }

  public static SearchAssistantSessionUseCase_Factory create(
      Provider<AcaiRepository> repositoryProvider) {
    return new SearchAssistantSessionUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely when the caller already has a repository.
   */
  public static SearchAssistantSessionUseCase newInstance(AcaiRepository repository) {
    return new SearchAssistantSessionUseCase(repository);
  }
}
