/*
 * Exposes the main dashboard view model key as a Factory<String>. get() delegates to provide(),
 * which null-checks KeyModule.provide(). create() returns one stateless shared instance.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SellerDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built on first create(); class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final SellerDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
