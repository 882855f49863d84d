/*
 * Creates a GetUpdatedSelectedTimeForCurrentUserUseCase, which takes no constructor arguments. One
 * factory object is shared lazily through a holder class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase;

import dagger.internal.Factory;

public final class GetUpdatedSelectedTimeForCurrentUserUseCase_Factory implements Factory<GetUpdatedSelectedTimeForCurrentUserUseCase> {
  @Override
  public GetUpdatedSelectedTimeForCurrentUserUseCase get() {
    return newInstance();
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase_Factory create() {
    // Hands back the same factory every time. The factory holds no state, so sharing it cannot
    // leak data between callers.
    return InstanceHolder.INSTANCE;
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase newInstance() {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase();
  }

  /**
   * Lazy holder idiom: INSTANCE is built when this class is first touched, on the first create()
   * call, and the JVM's class initialization makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    static final GetUpdatedSelectedTimeForCurrentUserUseCase_Factory INSTANCE = new GetUpdatedSelectedTimeForCurrentUserUseCase_Factory();
  }
}
