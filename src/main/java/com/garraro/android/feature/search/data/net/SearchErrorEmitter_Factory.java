/*
 * Produces a fresh SearchErrorEmitter on every get(), while create() always returns the same
 * stateless factory.
 */
package com.garraro.android.feature.search.data.net;

import dagger.internal.Factory;

public final class SearchErrorEmitter_Factory implements Factory<SearchErrorEmitter> {

    private static final class InstanceHolder {
        /**
         * Built lazily on the first create() call, and JVM class initialization ensures only one
         * copy exists.
         */
        static final SearchErrorEmitter_Factory INSTANCE = new SearchErrorEmitter_Factory();
    }

    @Override
    public SearchErrorEmitter get() {
        return newInstance();
    }

    public static SearchErrorEmitter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchErrorEmitter newInstance() {
        return new SearchErrorEmitter();
    }
}
