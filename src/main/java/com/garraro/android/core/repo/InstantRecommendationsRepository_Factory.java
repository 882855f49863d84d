/*
 * Supplies InstantRecommendationsRepository instances to Dagger from one provider of the instant
 * recommendations service. create wraps that provider, and get fetches the service and hands it to
 * newInstance. newInstance alone builds the repository when the service is already at hand.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.InstantRecommendationsService;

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
    // Runs the provider each time, so every call yields a new repository. Whether the service is
    // shared follows its own binding.
    return newInstance(instantRecommendationsServiceProvider.get());
  }

  public static InstantRecommendationsRepository_Factory create(
      Provider<InstantRecommendationsService> instantRecommendationsServiceProvider) {
    return new InstantRecommendationsRepository_Factory(instantRecommendationsServiceProvider);
  }

  public static InstantRecommendationsRepository newInstance(
      InstantRecommendationsService instantRecommendationsService) {
    return new InstantRecommendationsRepository(instantRecommendationsService);
  }
}
