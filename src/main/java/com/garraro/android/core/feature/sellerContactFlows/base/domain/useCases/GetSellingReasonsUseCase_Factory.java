/*
 * Provides GetSellingReasonsUseCase to Dagger without dependencies; create always returns the same
 * factory from the nested holder, while get delegates to newInstance, which constructs a new use
 * case each time.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class GetSellingReasonsUseCase_Factory implements Factory<GetSellingReasonsUseCase> {
  @Override
  public GetSellingReasonsUseCase get() {
    return newInstance();
  }

  public static GetSellingReasonsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSellingReasonsUseCase newInstance() {
    return new GetSellingReasonsUseCase();
  }

  /**
   * The nested class is initialized once, on the first read of INSTANCE.
   */
  private static final class InstanceHolder {
    static final GetSellingReasonsUseCase_Factory INSTANCE = new GetSellingReasonsUseCase_Factory();
  }
}
