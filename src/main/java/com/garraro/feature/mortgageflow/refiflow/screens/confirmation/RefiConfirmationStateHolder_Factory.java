/*
 * Produces RefiConfirmationStateHolder objects without dependencies. get() and newInstance() each
 * return a new holder, and create() returns a single lazily created factory.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

import dagger.internal.Factory;

public final class RefiConfirmationStateHolder_Factory implements Factory<RefiConfirmationStateHolder> {
  @Override
  public RefiConfirmationStateHolder get() {
    return newInstance();
  }

  public static RefiConfirmationStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefiConfirmationStateHolder newInstance() {
    return new RefiConfirmationStateHolder();
  }

  /**
   * Created once, on first access, by JVM class initialization, which also makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final RefiConfirmationStateHolder_Factory INSTANCE = new RefiConfirmationStateHolder_Factory();
  }
}
