/*
 * Supplies KeyModule's key string as a Factory, shared as one instance that InstanceHolder creates
 * lazily on first access.
 */
package com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; that method returns a constant string, so the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(OwnerDashboardToolbarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
