/*
 * Builds ShortUrlRepository instances by resolving the short-URL service provider on each get
 * call. The service is passed to newInstance, which calls the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.ShortUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortUrlRepository_Factory implements Factory<ShortUrlRepository> {
  private final Provider<ShortUrlService> shortUrlServiceProvider;

  public ShortUrlRepository_Factory(Provider<ShortUrlService> shortUrlServiceProvider) {
    this.shortUrlServiceProvider = shortUrlServiceProvider;
  }

  @Override
  public ShortUrlRepository get() {
    // A new repository is constructed on every call; the factory itself keeps no instance.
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
