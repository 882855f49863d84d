/*
 * Builds ViewedOffMarketHomesRepository instances from a provider of the viewed off-market homes
 * DAO, which is resolved only when get is called.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewedOffMarketHomesRepository_Factory implements Factory<ViewedOffMarketHomesRepository> {
  private final Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider;

  public ViewedOffMarketHomesRepository_Factory(
      Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider) {
    this.viewedOffMarketHomesDAOProvider = viewedOffMarketHomesDAOProvider;
  }

  @Override
  public ViewedOffMarketHomesRepository get() {
    // Constructs a new repository around the DAO on every call; the factory itself holds no
    // instance.
    return newInstance(viewedOffMarketHomesDAOProvider.get());
  }

  public static ViewedOffMarketHomesRepository_Factory create(
      Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider) {
    return new ViewedOffMarketHomesRepository_Factory(viewedOffMarketHomesDAOProvider);
  }

  /**
   * Callers that already hold a DAO can use this directly and skip the provider.
   */
  public static ViewedOffMarketHomesRepository newInstance(
      ViewedOffMarketHomesDAO viewedOffMarketHomesDAO) {
    return new ViewedOffMarketHomesRepository(viewedOffMarketHomesDAO);
  }
}
