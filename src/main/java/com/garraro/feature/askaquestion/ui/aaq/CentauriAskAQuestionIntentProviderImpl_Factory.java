/*
 * Dagger factory for a CentauriAskAQuestionIntentProviderImpl that needs no dependencies.
 */
package com.garraro.feature.askaquestion.ui.aaq;

import dagger.internal.Factory;

public final class CentauriAskAQuestionIntentProviderImpl_Factory implements Factory<CentauriAskAQuestionIntentProviderImpl> {
  @Override
  public CentauriAskAQuestionIntentProviderImpl get() {
    // Returns a fresh implementation on each call, with nothing cached.
    return newInstance();
  }

  public static CentauriAskAQuestionIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can build an implementation without obtaining the factory object first.
   */
  public static CentauriAskAQuestionIntentProviderImpl newInstance() {
    return new CentauriAskAQuestionIntentProviderImpl();
  }

  private static final class InstanceHolder {
    static final CentauriAskAQuestionIntentProviderImpl_Factory INSTANCE = new CentauriAskAQuestionIntentProviderImpl_Factory();
  }
}
