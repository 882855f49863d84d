/*
 * Registers RentalFilterFormFragmentViewModel with Dagger by its fully qualified class name, as a
 * map key and a set element.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds the view model into the view model map and contributes its key to the key set.
 */
public final class RentalFilterFormFragmentViewModel_HiltModules {
  private RentalFilterFormFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this map entry with the view model from its own factory; no method body is
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.RentalFilterFormFragmentViewModel")
    public abstract ViewModel binds(RentalFilterFormFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey on binds above; change both together.
      return "com.garraro.android.viewmodel.RentalFilterFormFragmentViewModel";
    }
  }
}
