/*
 * Builds a SearchRepository around a SearchDao taken from the provider when get() runs, so the DAO
 * is not resolved while the factory is only being wired up.
 */
package com.garraro.android.feature.search.data.repo;

import com.garraro.android.search.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
    private final Provider<SearchDao> daoProvider;

    public SearchRepository_Factory(Provider<SearchDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public SearchRepository get() {
        return newInstance(this.daoProvider.get());
    }

    public static SearchRepository_Factory create(Provider<SearchDao> daoProvider) {
        return new SearchRepository_Factory(daoProvider);
    }

    /**
     * get() uses this, and it can also be called directly when a SearchDao is already in hand.
     */
    public static SearchRepository newInstance(SearchDao dao) {
        return new SearchRepository(dao);
    }
}
