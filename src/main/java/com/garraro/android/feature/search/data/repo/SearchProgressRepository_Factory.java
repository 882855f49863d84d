/*
 * Supplies SearchProgressRepository objects. The factory holds no state, so one shared copy serves
 * every caller of create().
 */
package com.garraro.android.feature.search.data.repo;

import dagger.internal.Factory;

public final class SearchProgressRepository_Factory implements Factory<SearchProgressRepository> {

    private static final class InstanceHolder {
        static final SearchProgressRepository_Factory INSTANCE = new SearchProgressRepository_Factory();
    }

    @Override
    public SearchProgressRepository get() {
        // Nothing is cached here, and each get() constructs a separate repository.
        return newInstance();
    }

    public static SearchProgressRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchProgressRepository newInstance() {
        return new SearchProgressRepository();
    }
}
