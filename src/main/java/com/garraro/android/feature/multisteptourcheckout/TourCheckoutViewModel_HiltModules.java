/*
 * Registers TourCheckoutViewModel with Dagger in two ways. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 * The two strings are identical, so the set entry names the map key that holds the binding.
 */
package com.garraro.android.feature.multisteptourcheckout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TourCheckoutViewModel_HiltModules {
  private TourCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel")
    public abstract ViewModel binds(TourCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel";
    }
  }
}
