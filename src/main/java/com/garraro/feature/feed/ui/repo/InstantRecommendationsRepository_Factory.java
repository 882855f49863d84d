/*
 * Supplies InstantRecommendationsRepository objects through Dagger's Factory interface. The
 * service provider is stored at construction and asked on each get, and the service it returns is
 * passed to newInstance, which builds a new repository.
 */
package com.garraro.feature.feed.ui.repo;

import com.garraro.feature.feed.ui.service.InstantRecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstantRecommendationsRepository_Factory implements Factory<InstantRecommendationsRepository> {
  private final Provider<InstantRecommendationsService> instantRecommendationsServiceProvider;

  public InstantRecommendationsRepository_Factory(
      Provider<InstantRecommendationsService> instantRecommendationsServiceProvider) {
    // Kept as a provider rather than a service, so the service is not created until a repository
    // is requested.
    this.instantRecommendationsServiceProvider = instantRecommendationsServiceProvider;
  }

  @Override
  public InstantRecommendationsRepository get() {
    // A new repository is built on every call; whether the service behind it is shared is up to
    // the provider.
    return newInstance(instantRecommendationsServiceProvider.get());
  }

  public static InstantRecommendationsRepository_Factory create(
      Provider<InstantRecommendationsService> instantRecommendationsServiceProvider) {
    return new InstantRecommendationsRepository_Factory(instantRecommendationsServiceProvider);
  }

  /**
   * Builds a repository from a service the caller already has.
   */
  public static InstantRecommendationsRepository newInstance(
      InstantRecommendationsService instantRecommendationsService) {
    return new InstantRecommendationsRepository(instantRecommendationsService);
  }
}
