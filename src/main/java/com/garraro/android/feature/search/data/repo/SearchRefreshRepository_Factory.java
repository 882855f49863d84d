/*
 * Creates SearchRefreshRepository instances with no arguments and exposes one lazily built factory
 * through create().
 */
package com.garraro.android.feature.search.data.repo;

import dagger.internal.Factory;

public final class SearchRefreshRepository_Factory implements Factory<SearchRefreshRepository> {

    private static final class InstanceHolder {
        /**
         * Keeping the instance in a nested class delays its creation until create() is first
         * called, and the creation happens only once.
         */
        static final SearchRefreshRepository_Factory INSTANCE = new SearchRefreshRepository_Factory();
    }

    @Override
    public SearchRefreshRepository get() {
        return newInstance();
    }

    public static SearchRefreshRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchRefreshRepository newInstance() {
        return new SearchRefreshRepository();
    }
}
