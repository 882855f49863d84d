/*
 * Produces NotifyWhenPriceChangesRespository instances for Dagger: each get() resolves a
 * NotifyWhenPriceChangesService from its provider and passes it through newInstance to the
 * repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.NotifyWhenPriceChangesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotifyWhenPriceChangesRespository_Factory implements Factory<NotifyWhenPriceChangesRespository> {
  private final Provider<NotifyWhenPriceChangesService> notifyWhenPriceChangesServiceProvider;

  public NotifyWhenPriceChangesRespository_Factory(
      Provider<NotifyWhenPriceChangesService> notifyWhenPriceChangesServiceProvider) {
    this.notifyWhenPriceChangesServiceProvider = notifyWhenPriceChangesServiceProvider;
  }

  @Override
  public NotifyWhenPriceChangesRespository get() {
    // No caching happens here: every call asks the provider again and returns a new repository, so
    // two calls yield two distinct objects.
    return newInstance(notifyWhenPriceChangesServiceProvider.get());
  }

  public static NotifyWhenPriceChangesRespository_Factory create(
      Provider<NotifyWhenPriceChangesService> notifyWhenPriceChangesServiceProvider) {
    return new NotifyWhenPriceChangesRespository_Factory(notifyWhenPriceChangesServiceProvider);
  }

  /**
   * Lets callers that already hold the service build the repository directly, without a provider.
   */
  public static NotifyWhenPriceChangesRespository newInstance(
      NotifyWhenPriceChangesService notifyWhenPriceChangesService) {
    return new NotifyWhenPriceChangesRespository(notifyWhenPriceChangesService);
  }
}
