/*
 * Produces KeyListingEligibilityRepository objects backed by a KeyListingsService provider. It has
 * the same shape as the agent-info repository factory: get resolves the service and newInstance
 * does the construction.
 */
package com.garraro.android.core.feature.ldp.keyListings.repository;

import com.garraro.android.core.net.retrofit.tour.KeyListingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingEligibilityRepository_Factory implements Factory<KeyListingEligibilityRepository> {
  private final Provider<KeyListingsService> keyListingsServiceProvider;

  public KeyListingEligibilityRepository_Factory(
      Provider<KeyListingsService> keyListingsServiceProvider) {
    this.keyListingsServiceProvider = keyListingsServiceProvider;
  }

  @Override
  public KeyListingEligibilityRepository get() {
    // Each call asks the provider for the service again and returns a fresh repository; this class
    // keeps no instance of its own.
    return newInstance(keyListingsServiceProvider.get());
  }

  public static KeyListingEligibilityRepository_Factory create(
      Provider<KeyListingsService> keyListingsServiceProvider) {
    return new KeyListingEligibilityRepository_Factory(keyListingsServiceProvider);
  }

  public static KeyListingEligibilityRepository newInstance(
      KeyListingsService keyListingsService) {
    return new KeyListingEligibilityRepository(keyListingsService);
  }
}
