/*
 * Provides SearchValueRepositoryImpl objects built from a UserSharedPreferences that is taken from
 * its provider on each get() call.
 */
package com.garraro.android.feature.search.data.repo;

import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchValueRepositoryImpl_Factory implements Factory<SearchValueRepositoryImpl> {
    private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

    public SearchValueRepositoryImpl_Factory(Provider<UserSharedPreferences> userSharedPreferencesProvider) {
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    @Override
    public SearchValueRepositoryImpl get() {
        // A new implementation object is made on every call. Whether the preferences object is
        // shared between them is decided by its provider, not here.
        return newInstance(this.userSharedPreferencesProvider.get());
    }

    /**
     * Unlike the no-argument factories, this one cannot be a shared singleton, because each
     * instance keeps the provider it was given.
     */
    public static SearchValueRepositoryImpl_Factory create(Provider<UserSharedPreferences> userSharedPreferencesProvider) {
        return new SearchValueRepositoryImpl_Factory(userSharedPreferencesProvider);
    }

    public static SearchValueRepositoryImpl newInstance(UserSharedPreferences userSharedPreferences) {
        return new SearchValueRepositoryImpl(userSharedPreferences);
    }
}
