/*
 * Offers the tours view model key as a Factory<String>. get() forwards to the static provide(),
 * which null-checks KeyModule.provide(). create() returns a single shared instance.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(SellerDashboardToursViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, lazily, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDashboardToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
