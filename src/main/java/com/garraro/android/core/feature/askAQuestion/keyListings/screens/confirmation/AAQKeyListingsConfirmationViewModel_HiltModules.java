/*
 * Registers AAQKeyListingsConfirmationViewModel with Hilt through two map contributions keyed by
 * its class: BindsModule puts the view model itself into a ViewModel map, and KeyModule puts a
 * true flag into a Boolean map.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AAQKeyListingsConfirmationViewModel_HiltModules {
  private AAQKeyListingsConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AAQKeyListingsConfirmationViewModel.class)
    public abstract ViewModel binds(
        AAQKeyListingsConfirmationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AAQKeyListingsConfirmationViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here; the value is a constant true.
      return true;
    }
  }
}
