/*
 * Builds HomeMediaRepository instances: get resolves the HomeMediaSPAO provider and passes the
 * result to newInstance, which calls the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.HomeMediaSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMediaRepository_Factory implements Factory<HomeMediaRepository> {
  private final Provider<HomeMediaSPAO> homeMediaSPAOProvider;

  public HomeMediaRepository_Factory(Provider<HomeMediaSPAO> homeMediaSPAOProvider) {
    this.homeMediaSPAOProvider = homeMediaSPAOProvider;
  }

  @Override
  public HomeMediaRepository get() {
    return newInstance(homeMediaSPAOProvider.get());
  }

  /**
   * Returns a fresh factory on each call, bound to the given provider; the provider is not
   * resolved until get runs.
   */
  public static HomeMediaRepository_Factory create(
      Provider<HomeMediaSPAO> homeMediaSPAOProvider) {
    return new HomeMediaRepository_Factory(homeMediaSPAOProvider);
  }

  public static HomeMediaRepository newInstance(HomeMediaSPAO homeMediaSPAO) {
    return new HomeMediaRepository(homeMediaSPAO);
  }
}
