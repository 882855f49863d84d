/*
 * Supplies RecentlyViewedUseCase objects to Dagger from a recently viewed repository and a
 * LoginManager. Both are kept as providers and resolved in that order each time get() runs.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.RecentlyViewedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyViewedUseCase_Factory implements Factory<RecentlyViewedUseCase> {
  private final Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RecentlyViewedUseCase_Factory(
      Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.recentlyViewedRepositoryProvider = recentlyViewedRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RecentlyViewedUseCase get() {
    // If either provider throws, get() propagates the exception and no use case is built. When the
    // repository provider throws, the LoginManager provider is never called.
    return newInstance(recentlyViewedRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static RecentlyViewedUseCase_Factory create(
      Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RecentlyViewedUseCase_Factory(recentlyViewedRepositoryProvider, loginManagerProvider);
  }

  /**
   * Takes the two objects directly, in the same order as the use case constructor.
   */
  public static RecentlyViewedUseCase newInstance(
      RecentlyViewedRepository recentlyViewedRepository, LoginManager loginManager) {
    return new RecentlyViewedUseCase(recentlyViewedRepository, loginManager);
  }
}
