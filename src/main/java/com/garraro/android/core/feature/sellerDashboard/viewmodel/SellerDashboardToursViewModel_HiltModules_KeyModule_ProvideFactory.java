/*
 * Presents KeyModule.provide() for SellerDashboardToursViewModel as a Dagger Factory<Boolean>.
 * create() returns a single shared instance, and get() boxes provide()'s value.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import dagger.internal.Factory;

public final class SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same object comes back each time, because InstanceHolder is built once on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerDashboardToursViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
