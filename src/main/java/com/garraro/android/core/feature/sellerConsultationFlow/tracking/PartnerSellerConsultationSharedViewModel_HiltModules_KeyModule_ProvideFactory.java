/*
 * Supplies the KeyModule's boolean map value as a Dagger factory. get boxes the true that
 * KeyModule.provide returns, and create always hands out the same stateless instance.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import dagger.internal.Factory;

public final class PartnerSellerConsultationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerSellerConsultationSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerSellerConsultationSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the single instance is
   * built lazily and once, under the JVM's class-initialization guarantees.
   */
  private static final class InstanceHolder {
    static final PartnerSellerConsultationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerSellerConsultationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
