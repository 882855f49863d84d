/*
 * Registers KeyAttributesItemViewModel with Hilt using two Dagger modules tied by one class-name
 * string: BindsModule places the view model in a string-keyed ViewModel map, and KeyModule places
 * the string in a set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KeyAttributesItemViewModel_HiltModules {
  private KeyAttributesItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel")
    public abstract ViewModel binds(KeyAttributesItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the map key in BindsModule.
      return "com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel";
    }
  }
}
