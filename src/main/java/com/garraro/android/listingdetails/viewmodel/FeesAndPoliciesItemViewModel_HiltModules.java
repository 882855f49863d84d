/*
 * Registers FeesAndPoliciesItemViewModel with Hilt through two Dagger modules that share one
 * class-name string: BindsModule puts the view model into a string-keyed ViewModel map, and
 * KeyModule adds the same string to a set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeesAndPoliciesItemViewModel_HiltModules {
  private FeesAndPoliciesItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel")
    public abstract ViewModel binds(FeesAndPoliciesItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on the map binding above.
      return "com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel";
    }
  }
}
