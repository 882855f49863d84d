/*
 * Produces ShortUrlUseCase objects by resolving a ShortUrlRepository from its stored Provider on
 * each get() call and passing it to newInstance, the single place that calls the use case
 * constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.ShortUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortUrlUseCase_Factory implements Factory<ShortUrlUseCase> {
  private final Provider<ShortUrlRepository> shortUrlRepositoryProvider;

  public ShortUrlUseCase_Factory(Provider<ShortUrlRepository> shortUrlRepositoryProvider) {
    this.shortUrlRepositoryProvider = shortUrlRepositoryProvider;
  }

  @Override
  public ShortUrlUseCase get() {
    // A null provider stored at construction causes a NullPointerException here, not earlier.
    return newInstance(shortUrlRepositoryProvider.get());
  }

  public static ShortUrlUseCase_Factory create(
      Provider<ShortUrlRepository> shortUrlRepositoryProvider) {
    return new ShortUrlUseCase_Factory(shortUrlRepositoryProvider);
  }

  public static ShortUrlUseCase newInstance(ShortUrlRepository shortUrlRepository) {
    return new ShortUrlUseCase(shortUrlRepository);
  }
}
