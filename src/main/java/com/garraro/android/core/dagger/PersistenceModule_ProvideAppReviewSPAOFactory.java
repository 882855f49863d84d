/*
 * Supplies AppReviewSPAO by handing GlobalSharedPreferences, resolved on each get(), to an
 * instance method of the PersistenceModule kept from construction. Because the module is a stored
 * object rather than a shared INSTANCE, the module passed in decides the result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AppReviewSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAppReviewSPAOFactory implements Factory<AppReviewSPAO> {
    /**
     * Kept for the lifetime of the factory and passed into the static method on every call.
     */
    private final PersistenceModule module;

    private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

    public PersistenceModule_ProvideAppReviewSPAOFactory(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        this.module = module;
        this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    }

    @Override
    public AppReviewSPAO get() {
        // Nothing is cached here, so every call reaches the module with freshly resolved
        // preferences.
        return provideAppReviewSPAO(module, globalSharedPreferencesProvider.get());
    }

    public static PersistenceModule_ProvideAppReviewSPAOFactory create(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        return new PersistenceModule_ProvideAppReviewSPAOFactory(module, globalSharedPreferencesProvider);
    }

    public static AppReviewSPAO provideAppReviewSPAO(PersistenceModule instance, GlobalSharedPreferences globalSharedPreferences) {
        // checkNotNullFromProvides throws NullPointerException on a null module result, so
        // consumers always receive a non-null value.
        return Preconditions.checkNotNullFromProvides(instance.provideAppReviewSPAO(globalSharedPreferences));
    }
}
