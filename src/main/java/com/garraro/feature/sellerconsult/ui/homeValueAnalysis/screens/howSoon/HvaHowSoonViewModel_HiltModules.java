/*
 * Registers HvaHowSoonViewModel with Hilt under a lazy class key. BindsModule adds the view model
 * to the map of ViewModel bindings. KeyModule puts true into a Boolean map under the same key,
 * marking the class as present.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HvaHowSoonViewModel_HiltModules {
  private HvaHowSoonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HvaHowSoonViewModel.class)
    public abstract ViewModel binds(HvaHowSoonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HvaHowSoonViewModel.class)
    public static boolean provide() {
      // The value is a constant; only the presence of the key matters.
      return true;
    }
  }
}
