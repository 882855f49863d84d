/*
 * Serves KeyModule's marker value as a Factory<Boolean>. create() returns one shared instance,
 * built on first use by the holder class's static initializer. get() boxes the true that
 * KeyModule.provide() returns, reached through the static provide().
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import dagger.internal.Factory;

public final class CompensationAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompensationAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompensationAgreementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompensationAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompensationAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
