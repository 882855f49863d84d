/*
 * Builds ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase instances, which need no
 * dependencies, so get() just calls newInstance. create returns one shared factory from
 * InstanceHolder, which the JVM initializes once, when the holder class is first used.
 */
package com.garraro.android.core.listingdetails.usecase;

import dagger.internal.Factory;

public final class ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase_Factory implements Factory<ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase> {
  @Override
  public ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase get() {
    // Each call still yields a new use case; only the factory object is shared.
    return newInstance();
  }

  public static ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase newInstance() {
    return new ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase();
  }

  private static final class InstanceHolder {
    static final ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase_Factory INSTANCE = new ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase_Factory();
  }
}
