/*
 * Produces RecentlyViewedUseCase instances from a recently viewed repository and a LoginManager,
 * each kept as a provider. Storing providers rather than values defers both lookups to get(), and
 * every get() call makes a new use case through the static newInstance.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.RecentlyViewedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // The repository and LoginManager are fetched fresh from their providers on each call, so a
    // changed binding is seen on the next get().
    return newInstance(recentlyViewedRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static RecentlyViewedUseCase_Factory create(
      Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RecentlyViewedUseCase_Factory(recentlyViewedRepositoryProvider, loginManagerProvider);
  }

  public static RecentlyViewedUseCase newInstance(RecentlyViewedRepository recentlyViewedRepository,
      LoginManager loginManager) {
    return new RecentlyViewedUseCase(recentlyViewedRepository, loginManager);
  }
}
