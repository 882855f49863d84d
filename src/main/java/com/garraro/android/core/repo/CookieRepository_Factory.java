/*
 * Supplies CookieRepository instances backed by a CookieDao taken from the stored provider.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.dao.CookieDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CookieRepository_Factory implements Factory<CookieRepository> {
  private final Provider<CookieDao> daoProvider;

  public CookieRepository_Factory(Provider<CookieDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CookieRepository get() {
    // The DAO is requested on every call and wrapped in a new repository; the factory keeps no
    // state besides the provider.
    return newInstance(daoProvider.get());
  }

  public static CookieRepository_Factory create(Provider<CookieDao> daoProvider) {
    return new CookieRepository_Factory(daoProvider);
  }

  public static CookieRepository newInstance(CookieDao dao) {
    return new CookieRepository(dao);
  }
}
