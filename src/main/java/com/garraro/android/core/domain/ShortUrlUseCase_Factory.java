/*
 * Produces ShortUrlUseCase objects from one ShortUrlRepository provider. create() wraps the
 * provider, and get() resolves it and delegates construction to newInstance.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.ShortUrlRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortUrlUseCase_Factory implements Factory<ShortUrlUseCase> {
  private final Provider<ShortUrlRepository> shortUrlRepositoryProvider;

  public ShortUrlUseCase_Factory(Provider<ShortUrlRepository> shortUrlRepositoryProvider) {
    this.shortUrlRepositoryProvider = shortUrlRepositoryProvider;
  }

  @Override
  public ShortUrlUseCase get() {
    // No caching happens here. Each call constructs a new ShortUrlUseCase, while the repository it
    // receives comes from the provider.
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
