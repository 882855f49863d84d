package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, character for character. A rename of the
     * class has to update both, or the two bindings stop agreeing.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel")
    public abstract ViewModel binds(OwnerDashboardToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same fully qualified class name to a set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel";
    }
  }
}
