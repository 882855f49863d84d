/*
 * Registers HvaWhySellViewModel for Hilt. BindsModule adds it to a map of ViewModel under its
 * fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel")
    public abstract ViewModel binds(HvaWhySellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on binds above, or the two modules would refer to
      // different keys.
      return "com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel";
    }
  }
}
