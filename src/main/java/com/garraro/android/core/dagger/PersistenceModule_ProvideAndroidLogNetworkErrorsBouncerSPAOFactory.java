/*
 * Supplies AndroidLogNetworkErrorsBouncerSPAO by passing GlobalSharedPreferences to an instance
 * method of the PersistenceModule stored at construction. The preferences come from a provider
 * resolved at each get(), while the module reference stays fixed. Replacing the module object
 * changes what every later get() returns.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAndroidLogNetworkErrorsBouncerSPAOFactory implements Factory<AndroidLogNetworkErrorsBouncerSPAO> {
    /**
     * A specific module instance, not a shared singleton, so the object chosen when the factory is
     * created controls every result.
     */
    private final PersistenceModule module;

    private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

    public PersistenceModule_ProvideAndroidLogNetworkErrorsBouncerSPAOFactory(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        this.module = module;
        this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    }

    @Override
    public AndroidLogNetworkErrorsBouncerSPAO get() {
        // Looks up the preferences each time and asks the stored module again; this factory caches
        // nothing.
        return provideAndroidLogNetworkErrorsBouncerSPAO(module, globalSharedPreferencesProvider.get());
    }

    public static PersistenceModule_ProvideAndroidLogNetworkErrorsBouncerSPAOFactory create(PersistenceModule module, Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
        return new PersistenceModule_ProvideAndroidLogNetworkErrorsBouncerSPAOFactory(module, globalSharedPreferencesProvider);
    }

    public static AndroidLogNetworkErrorsBouncerSPAO provideAndroidLogNetworkErrorsBouncerSPAO(PersistenceModule instance, GlobalSharedPreferences globalSharedPreferences) {
        // checkNotNullFromProvides rejects a null result with NullPointerException, so callers
        // never receive a null value from this binding.
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidLogNetworkErrorsBouncerSPAO(globalSharedPreferences));
    }
}
