/*
 * Registers InternetDataViewModel through two modules: one binds it into a ViewModel map under its
 * class name, and the other adds that same name to a string set.
 */
package com.garraro.android.feature.internetData.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InternetDataViewModel_HiltModules {
  private InternetDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.internetData.viewModel.InternetDataViewModel")
    public abstract ViewModel binds(InternetDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the set entry and the map key no
      // longer line up.
      return "com.garraro.android.feature.internetData.viewModel.InternetDataViewModel";
    }
  }
}
