/*
 * Wraps a Provider of ClaimHomeService and returns a new ClaimHomeRepository built from it
 * whenever get() is called.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.ClaimHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimHomeRepository_Factory implements Factory<ClaimHomeRepository> {
  private final Provider<ClaimHomeService> claimHomeServiceProvider;

  /**
   * Stores the provider only; the service is not requested until a repository is.
   */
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
   * Single constructor call used by get() and available to callers bypassing the provider.
   */
  public static ClaimHomeRepository newInstance(ClaimHomeService claimHomeService) {
    return new ClaimHomeRepository(claimHomeService);
  }
}
