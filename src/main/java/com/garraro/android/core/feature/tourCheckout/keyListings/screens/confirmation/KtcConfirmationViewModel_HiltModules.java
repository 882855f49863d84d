/*
 * Registers KtcConfirmationViewModel with Hilt. BindsModule binds the view model into the
 * ViewModel map under its class key, and KeyModule adds a constant true under the same key. The
 * outer class cannot be instantiated and only holds both modules.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KtcConfirmationViewModel_HiltModules {
  private KtcConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcConfirmationViewModel.class)
    public abstract ViewModel binds(KtcConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
