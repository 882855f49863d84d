/*
 * Builds ShortUrlRepository instances: get() takes a ShortUrlService from the single provider and
 * passes it to newInstance, which calls the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.ShortUrlService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortUrlRepository_Factory implements Factory<ShortUrlRepository> {
  private final Provider<ShortUrlService> shortUrlServiceProvider;

  public ShortUrlRepository_Factory(Provider<ShortUrlService> shortUrlServiceProvider) {
    this.shortUrlServiceProvider = shortUrlServiceProvider;
  }

  @Override
  public ShortUrlRepository get() {
    // Every call creates a new repository; any sharing of the service is decided by the provider.
    return newInstance(shortUrlServiceProvider.get());
  }

  public static ShortUrlRepository_Factory create(
      Provider<ShortUrlService> shortUrlServiceProvider) {
    return new ShortUrlRepository_Factory(shortUrlServiceProvider);
  }

  public static ShortUrlRepository newInstance(ShortUrlService shortUrlService) {
    return new ShortUrlRepository(shortUrlService);
  }
}
