/*
 * Produces ClaimHomeRepository instances around a ClaimHomeService, fetching the service from its
 * provider at each get and building the repository through newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.ClaimHomeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeRepository_Factory implements Factory<ClaimHomeRepository> {
  private final Provider<ClaimHomeService> claimHomeServiceProvider;

  public ClaimHomeRepository_Factory(Provider<ClaimHomeService> claimHomeServiceProvider) {
    this.claimHomeServiceProvider = claimHomeServiceProvider;
  }

  @Override
  public ClaimHomeRepository get() {
    return newInstance(claimHomeServiceProvider.get());
  }

  public static ClaimHomeRepository_Factory create(
      Provider<ClaimHomeService> claimHomeServiceProvider) {
    return new ClaimHomeRepository_Factory(claimHomeServiceProvider);
  }

  /**
   * Usable directly with an existing ClaimHomeService; it performs no validation and simply calls
   * the constructor.
   */
  public static ClaimHomeRepository newInstance(ClaimHomeService claimHomeService) {
    return new ClaimHomeRepository(claimHomeService);
  }
}
