/*
 * Supplies AppOnboardingSPAO from GlobalSharedPreferences through an instance method of the
 * PersistenceModule given at construction. The preferences are resolved from their provider on
 * each get(), and the module reference is kept unchanged.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AppOnboardingSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAppOnboardingSPAOFactory implements Factory<AppOnboardingSPAO> {
    /**
     * Held so that get() can call the module's instance method; the factory never replaces it.
     */
    private final PersistenceModule module;

    private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

    public PersistenceModule_ProvideAppOnboardingSPAOFactory(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        this.module = module;
        this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    }

    @Override
    public AppOnboardingSPAO get() {
        // Each call resolves the preferences and asks the module again, so any sharing of one
        // value depends on the module method.
        return provideAppOnboardingSPAO(module, globalSharedPreferencesProvider.get());
    }

    public static PersistenceModule_ProvideAppOnboardingSPAOFactory create(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        return new PersistenceModule_ProvideAppOnboardingSPAOFactory(module, globalSharedPreferencesProvider);
    }

    public static AppOnboardingSPAO provideAppOnboardingSPAO(PersistenceModule instance, GlobalSharedPreferences globalSharedPreferences) {
        // Takes the module explicitly, so callers without a factory get the same behaviour; a null
        // module result ends in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAppOnboardingSPAO(globalSharedPreferences));
    }
}
