/*
 * Registers HvaAlsoBuyViewModel with Hilt. BindsModule binds it into the ViewModel map under a
 * lazy class key, and KeyModule puts true into a boolean map under that same key.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HvaAlsoBuyViewModel_HiltModules {
  private HvaAlsoBuyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HvaAlsoBuyViewModel.class)
    public abstract ViewModel binds(HvaAlsoBuyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HvaAlsoBuyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
