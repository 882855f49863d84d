/*
 * Builds PushPromptRepository objects for Dagger by taking a PushPromptSPAO from its provider each
 * time get() is called and passing it through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.PushPromptSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushPromptRepository_Factory implements Factory<PushPromptRepository> {
  private final Provider<PushPromptSPAO> pushPromptSPAOProvider;

  public PushPromptRepository_Factory(Provider<PushPromptSPAO> pushPromptSPAOProvider) {
    this.pushPromptSPAOProvider = pushPromptSPAOProvider;
  }

  @Override
  public PushPromptRepository get() {
    // No instance is kept here, so each call yields a distinct repository.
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
