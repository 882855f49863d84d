/*
 * Registers PtcPickVideoAppViewModel with Hilt under a lazy class key. KeyModule contributes a
 * true marker to the key set, and BindsModule maps the same key to the view model itself, which
 * its own injectable factory builds.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcPickVideoAppViewModel_HiltModules {
  private PtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(PtcPickVideoAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PtcPickVideoAppViewModel.class)
    public abstract ViewModel binds(PtcPickVideoAppViewModel viewModel);
  }
}
