/*
 * Registers HvaAboutYourselfViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel keyed lazily by its class, and KeyModule adds a true entry under the same class key to
 * a map of booleans.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HvaAboutYourselfViewModel_HiltModules {
  private HvaAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HvaAboutYourselfViewModel.class)
    public abstract ViewModel binds(HvaAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HvaAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
