/*
 * Exposes the activity-feed view model's key string as a Factory<String>. get() and the static
 * provide() both return KeyModule.provide() after a not-null check. create() returns one shared
 * instance, because the factory holds no state.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerDashboardActivityFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SellerDashboardActivityFeedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if the module method returns null, since a @Provides result may
    // not be null here.
    return Preconditions.checkNotNullFromProvides(SellerDashboardActivityFeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the single instance is built on first use of create(); class initialization
   * guarantees it is made once.
   */
  private static final class InstanceHolder {
    private static final SellerDashboardActivityFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDashboardActivityFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
