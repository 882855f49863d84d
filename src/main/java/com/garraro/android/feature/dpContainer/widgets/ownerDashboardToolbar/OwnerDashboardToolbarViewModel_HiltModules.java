/*
 * Registers OwnerDashboardToolbarViewModel with the dependency graph through two modules: one adds
 * its fully qualified class name to a string set, and the other binds the view model into a map
 * under that same string.
 */
package com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OwnerDashboardToolbarViewModel_HiltModules {
  private OwnerDashboardToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string in KeyModule so the set entry and the map
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel")
    public abstract ViewModel binds(OwnerDashboardToolbarViewModel vm);
  }
}
