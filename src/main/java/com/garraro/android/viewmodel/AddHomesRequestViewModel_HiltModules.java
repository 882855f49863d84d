/*
 * Registers AddHomesRequestViewModel both as a ViewModel in a string-keyed map and as that key
 * string in a set of strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddHomesRequestViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide returns, so the set entry
     * and the map entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.AddHomesRequestViewModel")
    public abstract ViewModel binds(AddHomesRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.AddHomesRequestViewModel";
    }
  }

  private AddHomesRequestViewModel_HiltModules() {
  }
}
