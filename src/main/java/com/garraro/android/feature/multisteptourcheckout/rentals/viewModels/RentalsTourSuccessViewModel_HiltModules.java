/*
 * Registers RentalsTourSuccessViewModel for Hilt through two modules. BindsModule adds the view
 * model to a string-keyed map of ViewModel values, and KeyModule contributes the same string to a
 * set of keys.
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
public final class RentalsTourSuccessViewModel_HiltModules {
  private RentalsTourSuccessViewModel_HiltModules() {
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
    @StringKey("com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel")
    public abstract ViewModel binds(RentalsTourSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the key set always gains this one string from this module.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel";
    }
  }
}
