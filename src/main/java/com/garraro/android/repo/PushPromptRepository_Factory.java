/*
 * Supplies PushPromptRepository instances built on a PushPromptSPAO. The stored Provider is
 * resolved each time get() runs, and the result goes through newInstance to the repository
 * constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.PushPromptSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPromptRepository_Factory implements Factory<PushPromptRepository> {
  private final Provider<PushPromptSPAO> pushPromptSPAOProvider;

  public PushPromptRepository_Factory(Provider<PushPromptSPAO> pushPromptSPAOProvider) {
    // The provider is held as given, without a null check; resolving it is deferred to get().
    this.pushPromptSPAOProvider = pushPromptSPAOProvider;
  }

  @Override
  public PushPromptRepository get() {
    return newInstance(pushPromptSPAOProvider.get());
  }

  public static PushPromptRepository_Factory create(
      Provider<PushPromptSPAO> pushPromptSPAOProvider) {
    return new PushPromptRepository_Factory(pushPromptSPAOProvider);
  }

  public static PushPromptRepository newInstance(PushPromptSPAO pushPromptSPAO) {
    return new PushPromptRepository(pushPromptSPAO);
  }
}
