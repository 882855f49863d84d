/*
 * Registers HvaAlsoBuyViewModel with Hilt. BindsModule maps the view model's fully qualified class
 * name to the view model in the ViewModel multibinding map, and KeyModule adds the same name to a
 * set of strings.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HvaAlsoBuyViewModel_HiltModules {
  private HvaAlsoBuyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel")
    public abstract ViewModel binds(HvaAlsoBuyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above. If the two differ, the
      // set entry and the map entry no longer match.
      return "com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel";
    }
  }
}
