/*
 * Builds MyHomeRepository instances from a HomeService and a MyHomeSPAO; get resolves both
 * providers and newInstance passes them to the repository constructor. HomeService is the same
 * type HomeRepository_Factory requests, so the two repositories may receive the same service,
 * depending on its binding.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.HomeService;
import com.garraro.android.persistence.room.spao.MyHomeSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeRepository_Factory implements Factory<MyHomeRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<MyHomeSPAO> myHomeSPAOProvider;

  public MyHomeRepository_Factory(Provider<HomeService> homeServiceProvider,
      Provider<MyHomeSPAO> myHomeSPAOProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.myHomeSPAOProvider = myHomeSPAOProvider;
  }

  /**
   * HomeService resolves before the SPAO; each call returns a new repository.
   */
  @Override
  public MyHomeRepository get() {
    return newInstance(homeServiceProvider.get(), myHomeSPAOProvider.get());
  }

  public static MyHomeRepository_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<MyHomeSPAO> myHomeSPAOProvider) {
    return new MyHomeRepository_Factory(homeServiceProvider, myHomeSPAOProvider);
  }

  public static MyHomeRepository newInstance(HomeService homeService, MyHomeSPAO myHomeSPAO) {
    return new MyHomeRepository(homeService, myHomeSPAO);
  }
}
