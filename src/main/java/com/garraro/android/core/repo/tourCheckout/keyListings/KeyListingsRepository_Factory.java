/*
 * Dagger factory that builds a KeyListingsRepository from a provider of KeyListingsService. get()
 * asks the provider for a service on every call and hands it to newInstance, which constructs a
 * new repository each time; create is the static entry point used when wiring the factory.
 */
package com.garraro.android.core.repo.tourCheckout.keyListings;

import com.garraro.android.core.net.retrofit.tour.KeyListingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingsRepository_Factory implements Factory<KeyListingsRepository> {
  private final Provider<KeyListingsService> serviceProvider;

  public KeyListingsRepository_Factory(Provider<KeyListingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KeyListingsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static KeyListingsRepository_Factory create(
      Provider<KeyListingsService> serviceProvider) {
    return new KeyListingsRepository_Factory(serviceProvider);
  }

  public static KeyListingsRepository newInstance(KeyListingsService service) {
    return new KeyListingsRepository(service);
  }
}
