/*
 * Registers PtcPickDateViewModel in Hilt's view-model maps under a lazy class key. KeyModule adds
 * a true marker, while BindsModule maps the same key to PtcPickDateViewModelFactory rather than to
 * a view model.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PtcPickDateViewModel_HiltModules {
  private PtcPickDateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(PtcPickDateViewModel.class)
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
    @LazyClassKey(PtcPickDateViewModel.class)
    public abstract Object bind(PtcPickDateViewModelFactory factory);
  }
}
