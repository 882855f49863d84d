package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every caller shares one instance, built when create() first runs.
 */
public final class OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(OwnerDashboardToolbarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerDashboardToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
