/*
 * Registers PickADateViewModel with Hilt. BindsModule binds the view model into a String-keyed map
 * of ViewModel entries, and KeyModule contributes the same fully qualified class name to a set of
 * keys.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickADateViewModel_HiltModules {
  private PickADateViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel")
    public abstract ViewModel binds(PickADateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, so that the set entry and the map key refer to
      // the same view model.
      return "com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel";
    }
  }
}
