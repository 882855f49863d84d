/*
 * Registers SimilarNearbyRentalsViewModel with Hilt through two Dagger modules. Both modules key
 * their map entry by the view model's class.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarNearbyRentalsViewModel_HiltModules {
  private SimilarNearbyRentalsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into a map of ViewModel entries under its class key, so it can
     * be found by key instead of by concrete type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SimilarNearbyRentalsViewModel.class)
    public abstract ViewModel binds(SimilarNearbyRentalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry of true under the same class key in a separate Boolean map. This marks the
     * view model as present without building one.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SimilarNearbyRentalsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
