/*
 * Supplies OnboardingNavigateBackwardUseCase instances for Dagger. The use case has no
 * dependencies, so create returns one shared factory instance.
 */
package com.garraro.feature.phoenix.data.domain.useCases;

import dagger.internal.Factory;

public final class OnboardingNavigateBackwardUseCase_Factory implements Factory<OnboardingNavigateBackwardUseCase> {
  @Override
  public OnboardingNavigateBackwardUseCase get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on first access, which gives a single lazily created factory
   * without locking.
   */
  public static OnboardingNavigateBackwardUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingNavigateBackwardUseCase newInstance() {
    return new OnboardingNavigateBackwardUseCase();
  }

  private static final class InstanceHolder {
    static final OnboardingNavigateBackwardUseCase_Factory INSTANCE = new OnboardingNavigateBackwardUseCase_Factory();
  }
}
