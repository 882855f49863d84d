/*
 * Registers AlertSettingsViewModel as a ViewModel map entry keyed by its class name and adds that
 * name to a string set.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertSettingsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's string, or the set would list a name that has no matching map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.AlertSettingsViewModel")
    public abstract ViewModel binds(AlertSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.AlertSettingsViewModel";
    }
  }

  private AlertSettingsViewModel_HiltModules() {
  }
}
