/*
 * Wraps one HomeMediaSPAO provider so that Dagger can build HomeMediaRepository instances on
 * demand, through get or directly through newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.HomeMediaSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeMediaRepository_Factory implements Factory<HomeMediaRepository> {
  private final Provider<HomeMediaSPAO> homeMediaSPAOProvider;

  public HomeMediaRepository_Factory(Provider<HomeMediaSPAO> homeMediaSPAOProvider) {
    this.homeMediaSPAOProvider = homeMediaSPAOProvider;
  }

  @Override
  public HomeMediaRepository get() {
    // Resolves the SPAO at call time, not at construction, and returns a new repository each time.
    return newInstance(homeMediaSPAOProvider.get());
  }

  public static HomeMediaRepository_Factory create(Provider<HomeMediaSPAO> homeMediaSPAOProvider) {
    return new HomeMediaRepository_Factory(homeMediaSPAOProvider);
  }

  public static HomeMediaRepository newInstance(HomeMediaSPAO homeMediaSPAO) {
    return new HomeMediaRepository(homeMediaSPAO);
  }
}
