/*
 * Builds InstantRecommendationsRepository instances from an InstantRecommendationsService: the
 * factory captures a provider of the service, and get resolves it and routes the result through
 * newInstance to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.InstantRecommendationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantRecommendationsRepository_Factory implements Factory<InstantRecommendationsRepository> {
  private final Provider<InstantRecommendationsService> instantRecommendationsServiceProvider;

  public InstantRecommendationsRepository_Factory(
      Provider<InstantRecommendationsService> instantRecommendationsServiceProvider) {
    this.instantRecommendationsServiceProvider = instantRecommendationsServiceProvider;
  }

  @Override
  public InstantRecommendationsRepository get() {
    return newInstance(instantRecommendationsServiceProvider.get());
  }

  /**
   * Creates a new factory per call rather than reusing one, because each factory holds the
   * provider it was given; that provider is not touched until get.
   */
  public static InstantRecommendationsRepository_Factory create(
      Provider<InstantRecommendationsService> instantRecommendationsServiceProvider) {
    return new InstantRecommendationsRepository_Factory(instantRecommendationsServiceProvider);
  }

  public static InstantRecommendationsRepository newInstance(
      InstantRecommendationsService instantRecommendationsService) {
    return new InstantRecommendationsRepository(instantRecommendationsService);
  }
}
