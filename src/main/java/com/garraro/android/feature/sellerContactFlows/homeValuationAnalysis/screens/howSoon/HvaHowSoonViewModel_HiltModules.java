/*
 * Registers HvaHowSoonViewModel with Hilt's view model support through two modules sharing one
 * key. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class
 * name, and KeyModule adds that name to a set of strings.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HvaHowSoonViewModel_HiltModules {
  private HvaHowSoonViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonViewModel")
    public abstract ViewModel binds(HvaHowSoonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the set entry has no
      // matching map binding.
      return "com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonViewModel";
    }
  }
}
