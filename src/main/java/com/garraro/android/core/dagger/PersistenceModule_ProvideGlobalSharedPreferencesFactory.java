/*
 * Produces the GlobalSharedPreferences object by resolving an Android Context from its provider
 * and passing it to PersistenceModule.provideGlobalSharedPreferences. This is the type that most
 * SPAO factories here take through their Provider fields. Since this factory caches nothing, any
 * sharing of a single preferences object must come from the module or from how the factory is
 * wrapped.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideGlobalSharedPreferencesFactory implements Factory<GlobalSharedPreferences> {
  private final PersistenceModule module;

  /**
   * The Context is read only when a preferences object is requested.
   */
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideGlobalSharedPreferencesFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalSharedPreferences get() {
    // Each call resolves the Context and runs the module method again.
    return provideGlobalSharedPreferences(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideGlobalSharedPreferencesFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideGlobalSharedPreferencesFactory(module, contextProvider);
  }

  public static GlobalSharedPreferences provideGlobalSharedPreferences(PersistenceModule module,
      Context context) {
    // A null from the module is turned into a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideGlobalSharedPreferences(context));
  }
}
