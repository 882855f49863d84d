/*
 * Registers HvaWorkingWithSomeoneViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of strings. The two strings are identical, so
 * the set entry names the map key.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HvaWorkingWithSomeoneViewModel_HiltModules {
  private HvaWorkingWithSomeoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel")
    public abstract ViewModel binds(HvaWorkingWithSomeoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel";
    }
  }
}
