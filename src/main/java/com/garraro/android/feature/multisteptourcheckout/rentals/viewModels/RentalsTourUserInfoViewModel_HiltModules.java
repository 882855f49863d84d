/*
 * Registers the rentals tour user-info view model with Hilt's view-model multibindings.
 * BindsModule puts the instance into a map keyed by the class's fully qualified name, and
 * KeyModule adds that same name to a set of strings. The two strings must match exactly, because
 * the set says which names are Hilt view models and the map supplies the instance for each name.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentalsTourUserInfoViewModel_HiltModules {
  private RentalsTourUserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds without a method body, so the map entry is the view model built from its injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel")
    public abstract ViewModel binds(RentalsTourUserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the key as a plain string, so renaming or moving the view model class means
     * changing both literals.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel";
    }
  }
}
