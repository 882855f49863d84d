package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class StripPhoneNumberUseCase_Factory implements Factory<StripPhoneNumberUseCase> {
  @Override
  public StripPhoneNumberUseCase get() {
    return newInstance();
  }

  public static StripPhoneNumberUseCase_Factory create() {
    // Always the same factory, since it carries no state; InstanceHolder builds it lazily.
    return InstanceHolder.INSTANCE;
  }

  public static StripPhoneNumberUseCase newInstance() {
    return new StripPhoneNumberUseCase();
  }

  private static final class InstanceHolder {
    static final StripPhoneNumberUseCase_Factory INSTANCE = new StripPhoneNumberUseCase_Factory();
  }
}
