/*
 * Supplies a SharedSearchSPAO built from both the global and the user shared preferences. get()
 * resolves each provider and hands the pair to PersistenceModule.provideSharedSearchSPAO, then
 * returns the non-null result. The two providers travel in global-then-user order through the
 * constructor, create and the static helper, matching the module method's parameters.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.SharedSearchSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSharedSearchSPAOFactory implements Factory<SharedSearchSPAO> {
  private final PersistenceModule module;

  /**
   * Global preferences, distinct from the per-user preferences in the next field; both are
   * resolved on every get().
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideSharedSearchSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Arguments are evaluated left to right, so the global provider is called first; an exception
   * there stops the user provider from being called.
   */
  @Override
  public SharedSearchSPAO get() {
    return provideSharedSearchSPAO(module, globalSharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideSharedSearchSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideSharedSearchSPAOFactory(module, globalSharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static SharedSearchSPAO provideSharedSearchSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences,
      UserSharedPreferences userSharedPreferences) {
    // NullPointerException is thrown when the module returns null, so the injected object is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedSearchSPAO(globalSharedPreferences, userSharedPreferences));
  }
}
