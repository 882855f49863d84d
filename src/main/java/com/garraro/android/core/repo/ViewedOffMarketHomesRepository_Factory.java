/*
 * Produces ViewedOffMarketHomesRepository instances backed by a ViewedOffMarketHomesDAO: get()
 * fetches the DAO from its provider and hands it to newInstance, which calls the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewedOffMarketHomesRepository_Factory implements Factory<ViewedOffMarketHomesRepository> {
  private final Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider;

  /**
   * The provider is stored unchecked; a null one fails with a NullPointerException only when get()
   * is first called.
   */
  public ViewedOffMarketHomesRepository_Factory(
      Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider) {
    this.viewedOffMarketHomesDAOProvider = viewedOffMarketHomesDAOProvider;
  }

  @Override
  public ViewedOffMarketHomesRepository get() {
    // Each call yields a distinct repository, since no instance is held here.
    return newInstance(viewedOffMarketHomesDAOProvider.get());
  }

  public static ViewedOffMarketHomesRepository_Factory create(
      Provider<ViewedOffMarketHomesDAO> viewedOffMarketHomesDAOProvider) {
    return new ViewedOffMarketHomesRepository_Factory(viewedOffMarketHomesDAOProvider);
  }

  public static ViewedOffMarketHomesRepository newInstance(
      ViewedOffMarketHomesDAO viewedOffMarketHomesDAO) {
    return new ViewedOffMarketHomesRepository(viewedOffMarketHomesDAO);
  }
}
