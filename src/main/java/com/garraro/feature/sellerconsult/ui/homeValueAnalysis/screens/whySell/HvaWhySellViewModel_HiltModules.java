/*
 * Registers HvaWhySellViewModel with Hilt under a lazy class key. BindsModule adds the view model
 * to the map of ViewModel bindings. KeyModule puts true into a Boolean map under the same key,
 * marking the class as present.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HvaWhySellViewModel_HiltModules {
  private HvaWhySellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HvaWhySellViewModel.class)
    public abstract ViewModel binds(HvaWhySellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HvaWhySellViewModel.class)
    public static boolean provide() {
      // The value is a constant; only the presence of the key matters.
      return true;
    }
  }
}
