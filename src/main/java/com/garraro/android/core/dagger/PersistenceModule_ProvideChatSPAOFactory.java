/*
 * Supplies a ChatSPAO by pulling UserSharedPreferences from a provider and passing them to
 * PersistenceModule.provideChatSPAO. Unlike the global-preference factories, this one depends on
 * the user-level preferences type. get() holds no cache, so each call reaches the provider and the
 * module again.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.ChatSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideChatSPAOFactory implements Factory<ChatSPAO> {
  private final PersistenceModule module;

  /**
   * User-scoped preferences, resolved lazily on each get().
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideChatSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ChatSPAO get() {
    // Dependency first, then the module call, in that fixed order.
    return provideChatSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideChatSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new PersistenceModule_ProvideChatSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static ChatSPAO provideChatSPAO(PersistenceModule module,
      UserSharedPreferences userSharedPreferences) {
    // A null from the module is reported as a NullPointerException here rather than handed to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideChatSPAO(userSharedPreferences));
  }
}
