/*
 * Registers HvaWhySellViewModel for Hilt's view model lookup. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to
 * a set of strings. The two strings must stay identical, or the key set and the map entry stop
 * lining up.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HvaWhySellViewModel_HiltModules {
  private HvaWhySellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel")
    public abstract ViewModel binds(HvaWhySellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel";
    }
  }
}
