/*
 * Supplies InstantRecommendationsUseCase objects to Dagger. create() only stores the repository
 * provider; each get() resolves it and hands the result to the use case's one-argument
 * constructor.
 */
package com.garraro.android.core.domain.feed;

import com.garraro.android.core.repo.InstantRecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantRecommendationsUseCase_Factory implements Factory<InstantRecommendationsUseCase> {
  private final Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider;

  public InstantRecommendationsUseCase_Factory(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    this.instantRecommendationsRepositoryProvider = instantRecommendationsRepositoryProvider;
  }

  @Override
  public InstantRecommendationsUseCase get() {
    // A new use case is made on every call, and any sharing of the repository comes from that
    // provider's own scope.
    return newInstance(instantRecommendationsRepositoryProvider.get());
  }

  public static InstantRecommendationsUseCase_Factory create(
      Provider<InstantRecommendationsRepository> instantRecommendationsRepositoryProvider) {
    return new InstantRecommendationsUseCase_Factory(instantRecommendationsRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a resolved repository.
   */
  public static InstantRecommendationsUseCase newInstance(
      InstantRecommendationsRepository instantRecommendationsRepository) {
    return new InstantRecommendationsUseCase(instantRecommendationsRepository);
  }
}
