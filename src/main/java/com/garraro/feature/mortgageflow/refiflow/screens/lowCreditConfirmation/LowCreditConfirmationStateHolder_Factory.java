/*
 * Factory for LowCreditConfirmationStateHolder, which takes no dependencies. create hands out one
 * shared factory instance that the nested holder initializes lazily, and each get or newInstance
 * call constructs a fresh state holder.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

import dagger.internal.Factory;

public final class LowCreditConfirmationStateHolder_Factory implements Factory<LowCreditConfirmationStateHolder> {
  @Override
  public LowCreditConfirmationStateHolder get() {
    return newInstance();
  }

  public static LowCreditConfirmationStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LowCreditConfirmationStateHolder newInstance() {
    return new LowCreditConfirmationStateHolder();
  }

  private static final class InstanceHolder {
    static final LowCreditConfirmationStateHolder_Factory INSTANCE = new LowCreditConfirmationStateHolder_Factory();
  }
}
