/*
 * Registers HvaWorkingWithSomeoneViewModel in Hilt's view model maps through two Dagger modules.
 * BindsModule binds the view model as a ViewModel under its class key, and KeyModule puts true
 * under that same key.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HvaWorkingWithSomeoneViewModel_HiltModules {
  private HvaWorkingWithSomeoneViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HvaWorkingWithSomeoneViewModel.class)
    public abstract ViewModel binds(HvaWorkingWithSomeoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This key matches the one in BindsModule, so both map entries name the same view model class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HvaWorkingWithSomeoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
