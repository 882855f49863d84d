/*
 * Supplies InstantRecommendationsUseCase objects through Dagger's Factory interface. The single
 * repository provider is stored at construction and asked only inside get, whose value goes to
 * newInstance, which builds the use case.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.feature.feed.ui.repo.InstantRecommendationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstantRecommendationsUseCase_Factory implements Factory<InstantRecommendationsUseCase> {
  private final Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider;

  public InstantRecommendationsUseCase_Factory(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    // The provider is stored unresolved, so the repository is only built when a use case is first
    // requested.
    this.instantRecommendationsRepositoryProvider = instantRecommendationsRepositoryProvider;
  }

  @Override
  public InstantRecommendationsUseCase get() {
    // Each call builds a new use case; whether the repository behind it is shared is up to the
    // provider.
    return newInstance(instantRecommendationsRepositoryProvider.get());
  }

  public static InstantRecommendationsUseCase_Factory create(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    return new InstantRecommendationsUseCase_Factory(instantRecommendationsRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a ready repository without any provider.
   */
  public static InstantRecommendationsUseCase newInstance(
      InstantRecommendationsRepository instantRecommendationsRepository) {
    return new InstantRecommendationsUseCase(instantRecommendationsRepository);
  }
}
