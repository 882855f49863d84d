/*
 * Registers KtcAreYouCommittedViewModel with Hilt through two Dagger modules keyed by the same
 * class. BindsModule puts the view model into the map of ViewModel bindings, and KeyModule puts a
 * constant true into a matching map under that key. The outer class cannot be instantiated and
 * only holds both modules.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KtcAreYouCommittedViewModel_HiltModules {
  private KtcAreYouCommittedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcAreYouCommittedViewModel.class)
    public abstract ViewModel binds(KtcAreYouCommittedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcAreYouCommittedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
