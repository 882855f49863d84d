/*
 * Provides the chat preferences accessor to Dagger through PersistenceModule. It holds the module
 * and two preference providers, the user preferences and the global preferences. Each get call
 * resolves both providers and passes their values into the static provide method. That method
 * calls the module method and throws if the module returns null. No instance is cached here, so
 * every get call reaches the module again unless the component wraps this factory in a scope.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AskRedfinChatSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAskRedfinChatSPAOFactory implements Factory<AskRedfinChatSPAO> {
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAskRedfinChatSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AskRedfinChatSPAO get() {
    // The user preferences are resolved before the global preferences, matching the module
    // method's parameter order. Both are resolved again on every get call.
    return provideAskRedfinChatSPAO(module, userSharedPreferencesProvider.get(), globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAskRedfinChatSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    // The two providers are stored unresolved, so building the factory never touches preferences.
    // They are first resolved when get runs.
    return new PersistenceModule_ProvideAskRedfinChatSPAOFactory(module, userSharedPreferencesProvider, globalSharedPreferencesProvider);
  }

  public static AskRedfinChatSPAO provideAskRedfinChatSPAO(PersistenceModule moduleInstance,
      UserSharedPreferences userSharedPreferences, GlobalSharedPreferences globalSharedPreferences) {
    // A null result from the module makes this throw NullPointerException, so no caller of get
    // sees a null accessor.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideAskRedfinChatSPAO(userSharedPreferences, globalSharedPreferences));
  }
}
