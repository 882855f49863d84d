/*
 * Creates PostTourWelcomeBackUseCase objects for Dagger. Each time get() runs, it takes the tour
 * repository from its provider and passes it to newInstance().
 */
package com.garraro.android.domain;

import com.garraro.android.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTourWelcomeBackUseCase_Factory implements Factory<PostTourWelcomeBackUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public PostTourWelcomeBackUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public PostTourWelcomeBackUseCase get() {
    return newInstance(tourRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only wraps the provider and resolves nothing until
   * get() is called.
   */
  public static PostTourWelcomeBackUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider) {
    return new PostTourWelcomeBackUseCase_Factory(tourRepositoryProvider);
  }

  public static PostTourWelcomeBackUseCase newInstance(TourRepository tourRepository) {
    return new PostTourWelcomeBackUseCase(tourRepository);
  }
}
