/*
 * Supplies AnalyticsSPAO built from GlobalSharedPreferences. Some factories reach their module
 * through a shared INSTANCE, but this one keeps a specific PersistenceModule object and calls its
 * instance method. The module handed in at construction therefore decides what is returned.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AnalyticsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAnalyticsSPAOFactory implements Factory<AnalyticsSPAO> {
    /**
     * The module object whose instance method builds the value; it is held for the whole life of
     * the factory.
     */
    private final PersistenceModule module;

    private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

    public PersistenceModule_ProvideAnalyticsSPAOFactory(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        this.module = module;
        this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    }

    @Override
    public AnalyticsSPAO get() {
        // The preferences are resolved on every call, and the stored module is reused, so each
        // call asks that same module for a new result.
        return provideAnalyticsSPAO(module, globalSharedPreferencesProvider.get());
    }

    public static PersistenceModule_ProvideAnalyticsSPAOFactory create(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        return new PersistenceModule_ProvideAnalyticsSPAOFactory(module, globalSharedPreferencesProvider);
    }

    public static AnalyticsSPAO provideAnalyticsSPAO(PersistenceModule instance, GlobalSharedPreferences globalSharedPreferences) {
        // The module is an explicit parameter so this static method works without a factory. A
        // null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSPAO(globalSharedPreferences));
    }
}
