/*
 * Registers AAQKeyListingsYourNameViewModel in two Dagger map multibindings, each keyed lazily by
 * its class. BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps
 * the same key to true.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsYourNameViewModel_HiltModules {
  /**
   * Has a private constructor, so this class serves only as a holder for the nested modules and is
   * never instantiated.
   */
  private AAQKeyListingsYourNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsYourNameViewModel.class)
    public abstract ViewModel binds(AAQKeyListingsYourNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsYourNameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
