/*
 * Registers RentalsTourFailureViewModel for Hilt through two modules. BindsModule puts it into a
 * map of ViewModel values keyed by a string, and KeyModule adds the same string to a set of keys.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalsTourFailureViewModel_HiltModules {
  private RentalsTourFailureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, because the map entry and the
     * set entry are matched by that exact text.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel")
    public abstract ViewModel binds(RentalsTourFailureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the set always receives the same single entry for this view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel";
    }
  }
}
