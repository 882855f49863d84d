/*
 * Hands out DetermineRefiSierraChatEligibilityUseCase objects that take no inputs. create()
 * returns one shared factory, and each get() builds a new use case through newInstance.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import dagger.internal.Factory;

public final class DetermineRefiSierraChatEligibilityUseCase_Factory implements Factory<DetermineRefiSierraChatEligibilityUseCase> {
  @Override
  public DetermineRefiSierraChatEligibilityUseCase get() {
    return newInstance();
  }

  public static DetermineRefiSierraChatEligibilityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetermineRefiSierraChatEligibilityUseCase newInstance() {
    return new DetermineRefiSierraChatEligibilityUseCase();
  }

  /**
   * The JVM runs this holder's initializer only on first access, so the shared factory is made
   * once, lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final DetermineRefiSierraChatEligibilityUseCase_Factory INSTANCE = new DetermineRefiSierraChatEligibilityUseCase_Factory();
  }
}
