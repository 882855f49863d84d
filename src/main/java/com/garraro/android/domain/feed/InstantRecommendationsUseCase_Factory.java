/*
 * Supplies InstantRecommendationsUseCase to Dagger from one InstantRecommendationsRepository
 * provider. create() captures the provider, and get() resolves it on demand and builds the use
 * case through newInstance().
 */
package com.garraro.android.domain.feed;

import com.garraro.android.repo.InstantRecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstantRecommendationsUseCase_Factory implements Factory<InstantRecommendationsUseCase> {
  private final Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider;

  /**
   * Only stores the provider, so building this factory never asks for a repository; that waits
   * until get() runs.
   */
  public InstantRecommendationsUseCase_Factory(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    this.instantRecommendationsRepositoryProvider = instantRecommendationsRepositoryProvider;
  }

  @Override
  public InstantRecommendationsUseCase get() {
    return newInstance(instantRecommendationsRepositoryProvider.get());
  }

  public static InstantRecommendationsUseCase_Factory create(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    return new InstantRecommendationsUseCase_Factory(instantRecommendationsRepositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand can build the use case without any provider.
   */
  public static InstantRecommendationsUseCase newInstance(
      InstantRecommendationsRepository instantRecommendationsRepository) {
    return new InstantRecommendationsUseCase(instantRecommendationsRepository);
  }
}
