/*
 * Supplies SearchDao by first resolving SearchDB through searchDBProvider and then asking
 * SearchModule's provideSearchDao for the DAO. Each get() therefore also fetches the database
 * through that provider.
 */
package com.garraro.android.feature.search.data.di;

import com.garraro.android.search.SearchDB;
import com.garraro.android.search.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final Provider<SearchDB> searchDBProvider;

  public SearchModule_ProvideSearchDaoFactory(Provider<SearchDB> searchDBProvider) {
    this.searchDBProvider = searchDBProvider;
  }

  @Override
  public SearchDao get() {
    return provideSearchDao(searchDBProvider.get());
  }

  public static SearchModule_ProvideSearchDaoFactory create(Provider<SearchDB> searchDBProvider) {
    return new SearchModule_ProvideSearchDaoFactory(searchDBProvider);
  }

  public static SearchDao provideSearchDao(SearchDB searchDB) {
    // Throws a NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchDao(searchDB));
  }
}
