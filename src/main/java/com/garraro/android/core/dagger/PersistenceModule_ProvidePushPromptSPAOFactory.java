/*
 * Supplies PushPromptSPAO instances from PersistenceModule.providePushPromptSPAO, which needs the
 * global shared-preference store. create and the constructor just save the module and provider.
 * Each get() resolves the store and hands it to the static providePushPromptSPAO, which callers
 * that already hold a store can also call directly.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.PushPromptSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvidePushPromptSPAOFactory implements Factory<PushPromptSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvidePushPromptSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public PushPromptSPAO get() {
    return providePushPromptSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvidePushPromptSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvidePushPromptSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static PushPromptSPAO providePushPromptSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so every
    // successful call returns a non-null object.
    return Preconditions.checkNotNullFromProvides(instance.providePushPromptSPAO(globalSharedPreferences));
  }
}
