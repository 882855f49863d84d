/*
 * Supplies UserSharedPreferences by handing a Context to PersistenceModule. get fetches the
 * Context from its provider at call time and sends it through the static
 * provideUserSharedPreferences, which calls the module and checks the result for null; create only
 * builds the factory and does not touch the module or the provider.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideUserSharedPreferencesFactory implements Factory<UserSharedPreferences> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideUserSharedPreferencesFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSharedPreferences get() {
    // A fresh provider lookup on each get means this factory caches no Context or preferences
    // object.
    return provideUserSharedPreferences(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideUserSharedPreferencesFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideUserSharedPreferencesFactory(module, contextProvider);
  }

  public static UserSharedPreferences provideUserSharedPreferences(PersistenceModule instance,
      Context context) {
    // A null result from the module aborts with an exception from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSharedPreferences(context));
  }
}
