/*
 * Turns a Provider of DynamicAlertSPAO into DynamicAlertRepository objects, resolving the SPAO
 * afresh for each one.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.DynamicAlertSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAlertRepository_Factory implements Factory<DynamicAlertRepository> {
  private final Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider;

  public DynamicAlertRepository_Factory(Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider) {
    this.dynamicAlertSPAOProvider = dynamicAlertSPAOProvider;
  }

  @Override
  public DynamicAlertRepository get() {
    // No repository is reused; the factory's only state is the provider reference.
    return newInstance(dynamicAlertSPAOProvider.get());
  }

  public static DynamicAlertRepository_Factory create(
      Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider) {
    return new DynamicAlertRepository_Factory(dynamicAlertSPAOProvider);
  }

  /**
   * Direct construction path for callers that already hold a DynamicAlertSPAO.
   */
  public static DynamicAlertRepository newInstance(DynamicAlertSPAO dynamicAlertSPAO) {
    return new DynamicAlertRepository(dynamicAlertSPAO);
  }
}
