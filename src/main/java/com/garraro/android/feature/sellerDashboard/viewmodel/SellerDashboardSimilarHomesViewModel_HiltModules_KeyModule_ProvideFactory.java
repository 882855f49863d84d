/*
 * Supplies the similar-homes view model key as a Factory<String>. Both get() and provide()
 * delegate to KeyModule.provide() behind a not-null check. create() always hands back the one
 * stateless instance.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerDashboardSimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerDashboardSimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method were to return null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SellerDashboardSimilarHomesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily initialized on first create(); the JVM builds this instance exactly once.
   */
  private static final class InstanceHolder {
    private static final SellerDashboardSimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDashboardSimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
