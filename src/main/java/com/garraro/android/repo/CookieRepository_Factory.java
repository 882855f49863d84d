/*
 * Produces CookieRepository instances backed by a CookieDao obtained from a provider on each
 * get().
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.dao.CookieDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieRepository_Factory implements Factory<CookieRepository> {
  private final Provider<CookieDao> daoProvider;

  public CookieRepository_Factory(Provider<CookieDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CookieRepository get() {
    // Each call resolves the DAO again and constructs a separate repository.
    return newInstance(daoProvider.get());
  }

  public static CookieRepository_Factory create(Provider<CookieDao> daoProvider) {
    return new CookieRepository_Factory(daoProvider);
  }

  /**
   * Builds the repository straight from an existing CookieDao.
   */
  public static CookieRepository newInstance(CookieDao dao) {
    return new CookieRepository(dao);
  }
}
