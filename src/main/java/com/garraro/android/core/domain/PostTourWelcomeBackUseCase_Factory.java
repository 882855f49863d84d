/*
 * Supplies Dagger with PostTourWelcomeBackUseCase objects from a TourRepository provider, the same
 * repository type that IsUserBlockedUseCase_Factory takes.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostTourWelcomeBackUseCase_Factory implements Factory<PostTourWelcomeBackUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public PostTourWelcomeBackUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public PostTourWelcomeBackUseCase get() {
    // Resolves the repository on each call. Whether this use case and other users of
    // TourRepository see one shared instance is up to the provider.
    return newInstance(tourRepositoryProvider.get());
  }

  public static PostTourWelcomeBackUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider) {
    return new PostTourWelcomeBackUseCase_Factory(tourRepositoryProvider);
  }

  /**
   * Direct path for when the repository is already resolved.
   */
  public static PostTourWelcomeBackUseCase newInstance(TourRepository tourRepository) {
    return new PostTourWelcomeBackUseCase(tourRepository);
  }
}
