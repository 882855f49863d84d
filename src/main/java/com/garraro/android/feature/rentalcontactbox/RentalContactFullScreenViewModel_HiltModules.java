/*
 * Registers RentalContactFullScreenViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a ViewModel map under its class-name string, and KeyModule adds that
 * same string to a set of keys.
 */
package com.garraro.android.feature.rentalcontactbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentalContactFullScreenViewModel_HiltModules {
  private RentalContactFullScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel")
    public abstract ViewModel binds(RentalContactFullScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey above, or the set entry would not match
      // the map entry.
      return "com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel";
    }
  }
}
