/*
 * Makes FraudReportItemViewModel available to Hilt through two Dagger modules: BindsModule maps
 * the class-name string to the view model in a ViewModel map, and KeyModule adds the same string
 * to a set of keys.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FraudReportItemViewModel_HiltModules {
  /**
   * Private, so no code outside the class can instantiate the holder.
   */
  private FraudReportItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel")
    public abstract ViewModel binds(FraudReportItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel";
    }
  }
}
