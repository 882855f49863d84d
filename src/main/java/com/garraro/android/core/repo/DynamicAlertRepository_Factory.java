/*
 * Supplies DynamicAlertRepository instances, each wrapping a DynamicAlertSPAO that is obtained
 * from the stored provider when get is called.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.DynamicAlertSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicAlertRepository_Factory implements Factory<DynamicAlertRepository> {
  private final Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider;

  public DynamicAlertRepository_Factory(Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider) {
    this.dynamicAlertSPAOProvider = dynamicAlertSPAOProvider;
  }

  @Override
  public DynamicAlertRepository get() {
    // No repository is reused: each call constructs a new one through newInstance around the SPAO
    // the provider currently returns.
    return newInstance(dynamicAlertSPAOProvider.get());
  }

  public static DynamicAlertRepository_Factory create(
      Provider<DynamicAlertSPAO> dynamicAlertSPAOProvider) {
    return new DynamicAlertRepository_Factory(dynamicAlertSPAOProvider);
  }

  public static DynamicAlertRepository newInstance(DynamicAlertSPAO dynamicAlertSPAO) {
    return new DynamicAlertRepository(dynamicAlertSPAO);
  }
}
