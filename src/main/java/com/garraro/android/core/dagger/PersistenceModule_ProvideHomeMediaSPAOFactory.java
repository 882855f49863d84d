/*
 * Supplies a HomeMediaSPAO by pulling UserSharedPreferences from a provider and passing them to
 * PersistenceModule.provideHomeMediaSPAO. Like the chat and commute SPAO factories, it depends on
 * the user-level preferences rather than the global ones. Nothing is cached, so every get()
 * repeats the provider lookup and the module call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.HomeMediaSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideHomeMediaSPAOFactory implements Factory<HomeMediaSPAO> {
  private final PersistenceModule module;

  /**
   * User-scoped preferences, resolved lazily inside get().
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideHomeMediaSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public HomeMediaSPAO get() {
    // The preferences are obtained before the module runs, so a failure building them surfaces
    // here.
    return provideHomeMediaSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideHomeMediaSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    // Mirrors the constructor and takes the same module and provider.
    return new PersistenceModule_ProvideHomeMediaSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static HomeMediaSPAO provideHomeMediaSPAO(PersistenceModule module,
      UserSharedPreferences userSharedPreferences) {
    // The module's result is checked, and null leads to a NullPointerException instead of a
    // returned value.
    return Preconditions.checkNotNullFromProvides(module.provideHomeMediaSPAO(userSharedPreferences));
  }
}
