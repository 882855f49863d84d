/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so get() returns the boxed true from
 * the module method.
 */
package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar;

import dagger.internal.Factory;

public final class OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() hands out the one instance that InstanceHolder
    // builds when it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerDashboardToolbarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
