/*
 * Adapts the seller consult flow partner key module's provide method into a Factory of Boolean.
 * Its single shared instance returns true from every get, since that method returns true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class SellerConsultFlowPartnerWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Takes no arguments because the shared instance needs no dependencies.
   */
  public static SellerConsultFlowPartnerWrapperViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerConsultFlowPartnerWrapperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SellerConsultFlowPartnerWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerConsultFlowPartnerWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
