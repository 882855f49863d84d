/*
 * Produces GetKeyListingAgentInfoRepository objects from a KeyListingsService provider. get reads
 * the provider and delegates to newInstance, which holds the only constructor call, and create
 * wraps a provider in a new factory.
 */
package com.garraro.android.core.feature.ldp.keyListings.repository;

import com.garraro.android.core.net.retrofit.tour.KeyListingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeyListingAgentInfoRepository_Factory implements Factory<GetKeyListingAgentInfoRepository> {
  private final Provider<KeyListingsService> keyListingsServiceProvider;

  public GetKeyListingAgentInfoRepository_Factory(
      Provider<KeyListingsService> keyListingsServiceProvider) {
    this.keyListingsServiceProvider = keyListingsServiceProvider;
  }

  @Override
  public GetKeyListingAgentInfoRepository get() {
    // One service lookup per call and no caching, so repeated calls give distinct repository
    // objects.
    return newInstance(keyListingsServiceProvider.get());
  }

  public static GetKeyListingAgentInfoRepository_Factory create(
      Provider<KeyListingsService> keyListingsServiceProvider) {
    return new GetKeyListingAgentInfoRepository_Factory(keyListingsServiceProvider);
  }

  public static GetKeyListingAgentInfoRepository newInstance(
      KeyListingsService keyListingsService) {
    return new GetKeyListingAgentInfoRepository(keyListingsService);
  }
}
