/*
 * Supplies the UserSharedPreferences that several SPAO factories here consume, by passing a
 * Context from its provider to PersistenceModule.provideUserSharedPreferences.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideUserSharedPreferencesFactory implements Factory<UserSharedPreferences> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideUserSharedPreferencesFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context and calls the module again; whether the same preferences object
   * comes back each time is up to the module method.
   */
  @Override
  public UserSharedPreferences get() {
    return provideUserSharedPreferences(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideUserSharedPreferencesFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideUserSharedPreferencesFactory(module, contextProvider);
  }

  public static UserSharedPreferences provideUserSharedPreferences(PersistenceModule instance,
      Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSharedPreferences(context));
  }
}
